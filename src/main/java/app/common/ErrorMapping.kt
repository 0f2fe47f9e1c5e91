package app.common

import app.graphql.adapters.toErrorMessage

/** The message a screen shows for a failed call (the same text as [toErrorMessage]). */
fun Throwable.mapError(): String? = toErrorMessage()
