/*
 * Navigation directions from contact detail to transaction detail, carrying an optional list item
 * and an optional transaction id in a Bundle built fresh each time arguments is read.
 */
package app.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.text.ToStringHelper
import com.solsario.app.R
import com.solsario.app.features.transactions.models.TransactionListItem
import java.io.Serializable

data class ContactDetailToTransactionDetailAction(
    val transactionListItem: TransactionListItem? = null,
    val transactionId: String? = null,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_contactDetailFragment_to_transactionDetailFragment

    override val arguments: Bundle
        get() = Bundle()
            .apply {
                // Parcelable is tested before Serializable, so it wins when both apply. If
                // TransactionListItem is neither, no entry is written for it.
                if (Parcelable::class.java.isAssignableFrom(TransactionListItem::class.java))
                    putParcelable("transactionListItem", transactionListItem as Parcelable?)

                else if (Serializable::class.java.isAssignableFrom(TransactionListItem::class.java)) {
                    putSerializable("transactionListItem", transactionListItem as Serializable?)
                }

                putString("transactionId", transactionId)
            }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ContactDetailToTransactionDetailAction -> false
        transactionListItem != other.transactionListItem -> false
        transactionId != other.transactionId -> false
        else -> true
    }

    /**
     * Combines the two field hashes as first * 31 + second, with null counting as 0. For example,
     * a null item and an id hashing to 7 give 0 * 31 + 7 = 7.
     */
    override fun hashCode() = 31
        .let { multi ->
            (transactionListItem?.hashCode() ?: 0)
                .times(multi)
                .plus(transactionId?.hashCode() ?: 0)
        }

    /**
     * The transactionId value and the closing parenthesis are handed to ToStringHelper.closeWith
     * apart from the builder prefix.
     */
    override fun toString(): String = ToStringHelper
        .closeWith(
            StringBuilder("ActionContactDetailFragmentToTransactionDetailFragment(")
                .append("transactionListItem=")
                .append(transactionListItem)
                .append(", ")
                .append("transactionId="),
            transactionId,
            ')'
        )
}
