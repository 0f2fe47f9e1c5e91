package errors

/** The message to show for this error: its user-friendly message, if it carries one. */
fun Throwable.mapToErrorMessage(): String? = userFriendlyMessage
