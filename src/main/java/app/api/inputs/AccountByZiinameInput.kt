/*
 * Wraps one ziiname string as a lookup input with value equality; equality, hash and text all
 * depend only on that string.
 */
package app.api.inputs

class AccountByZiinameInput(
    val ziiname: String
) {
    override fun toString(): String = "AccountByZiinameInput(" +
        "ziiname=$ziiname)"


    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is AccountByZiinameInput) return false
        if (ziiname != other.ziiname) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // The hash is just the string's own hash.
        var result = ziiname.hashCode()
        return result
    }
}
