package app.cardfields

/**
 * Card number patterns. DEFAULT is the pattern of a number no brand is recognised for yet: it takes
 * the card-number lengths 12 to 19 and a 3- or 4-digit code.
 */
enum class PatternType(val numberLengths: Array<Int>, val codeLengths: Array<Int>) {
    DEFAULT((12..19).toList().toTypedArray(), arrayOf(3, 4)),
}
