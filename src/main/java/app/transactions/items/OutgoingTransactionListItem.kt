/*
 * Holds one outgoing transaction row as an id, the recipient accounts and an amount, serializable
 * through kotlinx.serialization. Equality, hashing and toString are written by hand over exactly
 * these three fields, so two items with equal values compare equal.
 */
package app.transactions.items

import app.common.StabilityMarker
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import kotlinx.serialization.Serializable

@Serializable
class OutgoingTransactionListItem(
    val id: String,
    val recipients: List<Account>,
    val amount: Money,
) : StabilityMarker() {

    /**
     * Folds each field in declaration order with multiplier 31, matching the fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + recipients.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "OutgoingTransactionListItem(id=$id, recipients=$recipients, amount=$amount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutgoingTransactionListItem) return false

        if (id != other.id) return false
        if (recipients != other.recipients) return false
        if (amount != other.amount) return false

        return true
    }
}
