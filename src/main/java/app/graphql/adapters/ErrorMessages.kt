package app.graphql.adapters

/** The text to show for a failed request, if the error carries one. */
fun Throwable.toErrorMessage(): String? = localizedMessage
