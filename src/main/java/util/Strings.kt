package util

/**
 * The value, or what block gives when the value is null or empty.
 */
fun ifEmptyOrElse(value: String?, block: () -> String): String =
    if (value.isNullOrEmpty()) block() else value
