package names

/**
 * Initials of a name: the first letters of its first and last words, upper-cased.
 * "ada mae lovelace" gives "AL", "ada" gives "A", and null or empty gives "" (as GraphQlHelpers.initialsOf).
 */
fun String?.initialsOf(): String {
    if (isNullOrEmpty()) return ""
    val initials = split(" ").mapNotNull { it.firstOrNull()?.toString() }
    val last = if (initials.size > 1) initials.last() else ""
    return "${initials.firstOrNull() ?: ""}$last".uppercase()
}
