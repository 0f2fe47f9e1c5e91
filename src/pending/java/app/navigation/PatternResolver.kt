/*
 * Matches input against the built-in pattern types and then the custom entries. It returns the
 * details of the first pattern found in the input after the separator is removed. The built-in
 * list leaves out FALLBACK, is built once in the companion object and is shared by all instances.
 */
package app.navigation

import app.cardfields.PatternEntry
import app.cardfields.PatternOptions
import app.cardfields.PatternType
import java.util.regex.Pattern

class PatternResolver : Router {
    private val customPatterns: ArrayList<PatternEntry> = ArrayList()
    private var cachedPatterns: List<PatternEntry>? = null

    var separator: String? = " "

    override fun route(input: String?): MatchResult {
        if (input.isNullOrEmpty()) return MatchResult()

        // Example: with the default separator, "4111 1111" becomes "41111111", and a null
        // separator also strips spaces.
        val cleanInput = input.replace(separator ?: " ", "")
        val patterns = cachedPatterns ?: (entries + customPatterns)

        for (entry in patterns) {
            // find matches anywhere in the input unless the pattern is anchored, and the first
            // entry in list order wins. Each call compiles the pattern again.
            if (Pattern.compile(entry.pattern).matcher(cleanInput).find()) {
                return MatchResult(
                    entry.type,
                    entry.pattern,
                    entry.name,
                    entry.order,
                    entry.options.prefix,
                    entry.options.length,
                    entry.options.lengths,
                    entry.options.digits,
                    true
                )
            }
        }
        return MatchResult()
    }

    companion object {
        private val entries = PatternType.values()
            .filterNot { it == PatternType.FALLBACK }
            .toTypedArray()
            .map {
                PatternEntry(
                    it,
                    it.pattern,
                    it.name,
                    it.order,
                    PatternOptions(it.prefix, it.length, it.lengths, it.digits)
                )
            }
    }
}
