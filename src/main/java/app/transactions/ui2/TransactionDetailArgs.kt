/*
 * Holds the transaction detail screen's arguments, either a list item or a transaction id, with
 * both optional. fromBundle rebuilds them from a navigation bundle, leaving any absent key as
 * null.
 */
package app.transactions.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.transactions.models.TransactionListItem
import java.io.Serializable

data class TransactionDetailArgs(
  val transactionListItem: TransactionListItem? = null,
  val transactionId: String? = null,
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionDetailArgs {
      // Setting the class loader lets a parcelled TransactionListItem be rebuilt with the app's
      // own classes.
      bundle.classLoader = TransactionDetailArgs::class.java.classLoader
      var tmpTransactionListItem: TransactionListItem? = null
      if (bundle.containsKey("transactionListItem")) {
        // This type check runs only when the key is present, so a bundle without the item never
        // throws.
        if (!Parcelable::class.java.isAssignableFrom(TransactionListItem::class.java) &&
            !Serializable::class.java.isAssignableFrom(TransactionListItem::class.java)) {
          throw UnsupportedOperationException(TransactionListItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        tmpTransactionListItem = bundle.get("transactionListItem") as TransactionListItem?
      }
      // A present key may still map to null, which yields the same result as a missing key.
      val tmpTransactionId = if (bundle.containsKey("transactionId")) {
        bundle.getString("transactionId")
      } else null
      return TransactionDetailArgs(tmpTransactionListItem, tmpTransactionId)
    }
  }
}
