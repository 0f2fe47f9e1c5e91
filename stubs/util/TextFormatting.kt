// Stand-in: renamed Kotlin stdlib trim (the R8-outlined trim(text).toString()) as the fee repository calls it.
package util

object TextFormatting {
    fun formatMessage(text: String): String = text.trim()
}
