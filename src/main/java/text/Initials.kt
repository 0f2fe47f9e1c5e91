package text

/**
 * Initials of a name: the first letters of its first and last words, upper-cased ("ada mae
 * lovelace" gives "AL", "ada" gives "A"); null or empty gives "".
 */
fun initialsOf(name: String?): String {
    if (name.isNullOrEmpty()) return ""
    val letters = name.split(" ").mapNotNull { it.firstOrNull()?.toString() }
    val last = if (letters.size > 1) letters.last() else ""
    return "${letters.firstOrNull() ?: ""}$last".uppercase()
}
