package app.util

import java.util.Locale

/**
 * Lowercases the text, then titlecases its first character: "hELLO" becomes "Hello".
 */
fun capitalize(text: String): String {
    val lower = text.lowercase()
    return if (lower.isEmpty()) lower else lower[0].titlecase(Locale.getDefault()) + lower.substring(1)
}
