/*
 * Navigation direction to the transaction detail screen, whose arguments Bundle is rebuilt on each
 * read and carries an optional list item and an optional transaction id.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.transactions.models.TransactionListItem
import java.io.Serializable

data class TransactionDetailAction(
    val transactionListItem: TransactionListItem? = null,
    val transactionId: String? = null,
) : NavDirections {
    override val actionId = R.id.action_mainFragment_to_transactionDetailFragment
    override val arguments: Bundle
       get()= Bundle().apply {
       
                    // Stored as Parcelable when TransactionListItem implements it, else as
                    // Serializable; with neither, the key is missing rather than null.
                    if (Parcelable::class.java.isAssignableFrom(TransactionListItem::class.java)) {
                        putParcelable("transactionListItem",transactionListItem as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(TransactionListItem::class.java)) {
                        putSerializable("transactionListItem",transactionListItem as Serializable?)
                    }
                
            
                    // A null id is still written, so the key always exists in the bundle.
                    putString("transactionId",transactionId)
                
            
      }

    override fun toString(): String =
        "ActionMainFragmentToTransactionDetailFragment(transactionListItem=$transactionListItem, transactionId=$transactionId)"
}
