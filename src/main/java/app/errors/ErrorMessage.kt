package app.errors

import app.graphql.adapters.toErrorMessage

/**
 * The message to show for a failure: the throwable's own (localized) message, or null.
 */
fun errorMessage(throwable: Throwable): String? = throwable.toErrorMessage()
