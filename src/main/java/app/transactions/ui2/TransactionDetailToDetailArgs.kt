/*
 * Carries the arguments for navigating from one transaction detail screen to another. b() packs
 * them into a Bundle, and c() returns the action id. transactionListItem is stored as a Parcelable
 * or a Serializable, chosen by a runtime check of its class, and transactionId is stored as a
 * string.
 */
package app.transactions.ui2

import android.os.Bundle
import android.os.Parcelable
import b6.x_2
import com.solsario.app.R
import com.solsario.app.features.transactions.models.TransactionListItem
import java.io.Serializable

data class TransactionDetailToDetailArgs(
    val transactionListItem: TransactionListItem? = null,
    val transactionId: String? = null
) : x_2 {
    override fun b(): Bundle {
        val result = Bundle()
        // Parcelable wins when both apply. If TransactionListItem implements neither, the bundle
        // gets no transactionListItem key and only transactionId is set.
        if (Parcelable::class.java.isAssignableFrom(TransactionListItem::class.java)) {
            result.putParcelable("transactionListItem", this.transactionListItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransactionListItem::class.java)) {
            result.putSerializable(
                "transactionListItem",
                this.transactionListItem as Serializable?
            )
        }

        result.putString("transactionId", this.transactionId)
        return result
    }

    override val actionId: Int = R.id.action_transactionDetailFragment_to_transactionDetailFragment

    override fun c(): Int = actionId

    override fun toString(): String {
        return "ActionTransactionDetailFragmentToTransactionDetailFragment(transactionListItem=${
            transactionListItem
        }, transactionId=$transactionId)"
    }
}
