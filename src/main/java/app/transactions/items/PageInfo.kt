/*
 * Carries a pagination cursor and a flag for whether another page follows, with value equality
 * over both fields.
 */
package app.transactions.items

class PageInfo(
    val endCursor: String,
    val hasNextPage: Boolean,
) {

    override fun toString(): String {
        return "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageInfo) return false

        if (hasNextPage != other.hasNextPage) return false
        if (endCursor != other.endCursor) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds with 1 for true or 0 for false, so with a next page the result is 31 plus the
        // cursor's hash.
        var result = if (hasNextPage) 1 else 0
        result = 31 * result + endCursor.hashCode()
        return result
    }
}
