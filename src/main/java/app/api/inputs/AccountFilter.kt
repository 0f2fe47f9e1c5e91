/*
 * Carries a single account id as a filter value; two filters are equal and hash alike exactly when
 * their ids are equal.
 */
package app.api.inputs

class AccountFilter(
    val accountId: String
) {
    override fun toString(): String = "AccountFilter(" +
        "accountId=$accountId)"


    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is AccountFilter) return false
        if (accountId != other.accountId) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash equals the id's own hash.
        var result = accountId.hashCode()
        return result
    }
}
