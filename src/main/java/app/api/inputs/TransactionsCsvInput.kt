/*
 * Requests a CSV of an account's transactions, bounded by since and to timestamp fields. Equality
 * and hash cover all three fields in declaration order.
 */
package app.api.inputs

import app.graphql.n0_2

class TransactionsCsvInput(
    val accountId: String, val sinceTimeStamp: n0_2<String>, val toTimeStamp: n0_2<String>
) {
    override fun toString(): String =
        "TransactionsCsvInput(" + "accountId=$accountId, sinceTimeStamp=$sinceTimeStamp, toTimeStamp=$toTimeStamp)"

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TransactionsCsvInput) return false
        if (accountId != other.accountId) return false
        if (sinceTimeStamp != other.sinceTimeStamp) return false
        if (toTimeStamp != other.toTimeStamp) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = accountId.hashCode()
        // Folds the fields in the order accountId, since, to. Swapping the two timestamps makes
        // the inputs unequal and normally changes the hash.
        result = 31 * result + (sinceTimeStamp.hashCode())
        result = 31 * result + (toTimeStamp.hashCode())
        return result
    }
}
