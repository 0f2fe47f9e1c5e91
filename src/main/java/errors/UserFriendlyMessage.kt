package errors

/** The message a user may be shown for this error, if it carries one. */
val Throwable.userFriendlyMessage: String?
    get() = localizedMessage
