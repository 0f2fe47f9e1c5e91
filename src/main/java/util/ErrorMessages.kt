package util

/** The text shown for an error: its message, or its class name when it has none. */
fun Throwable.toMessage(): String = localizedMessage ?: javaClass.simpleName
