package app.phone

import com.google.i18n.phonenumbers.AsYouTypeFormatter

/**
 * Types [number] into [formatter] one character at a time, as a user would, and returns the text
 * the formatter shows. With a [dialCode] the number is typed after it and the dial code part is
 * left out of the result.
 */
fun formatNumber(formatter: AsYouTypeFormatter, number: String, dialCode: String?): String {
    formatter.clear()
    val prefix = dialCode?.let { code -> "+" + code.filter { it.isDigit() } }.orEmpty()
    var formatted = ""
    (prefix + number.filter { it.isDigit() }).forEach { char -> formatted = formatter.inputDigit(char) }
    formatter.clear()
    if (prefix.isEmpty()) return formatted
    return formatted.removePrefix(prefix).trimStart()
}
