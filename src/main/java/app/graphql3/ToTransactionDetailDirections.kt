/*
 * Holds the optional arguments for the global action to the transaction detail screen and writes
 * them into a Bundle under keys named after the properties. Both values default to null, so the
 * action can be built from a list item, from an id, or from neither.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import app.format.ToStringHelper
import b6.x_2
import com.solsario.app.R.id as ViewIds
import com.solsario.app.features.transactions.models.TransactionListItem
import java.io.Serializable

data class ToTransactionDetailDirections(
  val transactionListItem: TransactionListItem? = null,
  /**
   * Transaction ID
   */
  val transactionId: String? = null
) : x_2 {
  override val actionId: Int = ViewIds.action_global_to_transactionDetailFragment

  override fun b(): Bundle {
      @Suppress("UNCHECKED_CAST")
      val result = Bundle()
      // A null transactionListItem is still stored under its key as null; the key is skipped only
      // when the class is neither Parcelable nor Serializable.
      if (Parcelable::class.java.isAssignableFrom(TransactionListItem::class.java)) {
        result.putParcelable("transactionListItem", this.transactionListItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TransactionListItem::class.java)) {
        result.putSerializable("transactionListItem", this.transactionListItem as Serializable?)
      }

      result.putString("transactionId", this.transactionId)
      return result
    }

  override fun c(): Int = actionId

  override fun toString(): String =
      ToStringHelper.build(StringBuilder("ActionGlobalToTransactionDetailFragment(transactionListItem=").append(this.transactionListItem).append(", transactionId="), this.transactionId, ')')
}
