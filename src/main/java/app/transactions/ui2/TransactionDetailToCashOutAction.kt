/*
 * Describes navigation from transaction detail to the cash-out screen, with an optional BankDetail
 * under "bankDetail". Equality and hashing use only that field, and a null detail is a valid
 * argument.
 */
package app.transactions.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.wallet.models.BankDetail
import java.io.Serializable

class TransactionDetailToCashOutAction(val bankDetail: BankDetail? = null) : NavDirections {

  override val actionId: Int
    get() = R.id.action_transactionDetailFragment_to_cashOutFragment
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BankDetail::class.java)) {
        // The safe cast turns a null bankDetail into a null value, so the key is still written,
        // holding null.
        result.putParcelable("bankDetail", this.bankDetail as? Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BankDetail::class.java)) {
        result.putSerializable("bankDetail", this.bankDetail as? Serializable)
      }
      return result
    }

  override fun equals(`object`: Any?): Boolean {
    if (this === `object`) {
      return true
    } else if (`object` !is TransactionDetailToCashOutAction) {
      return false
    } else {
      if (this.bankDetail != `object`.bankDetail) {
        return false
      }
      return true
    }
  }

  override fun hashCode(): Int {
    // Calling hashCode on the nullable field gives 0 for a null bankDetail, matching equals for
    // two null details.
    return this.bankDetail.hashCode()
  }

  override fun toString(): String {
    return "ActionTransactionDetailFragmentToCashOutFragment(bankDetail=${this.bankDetail})"
  }
}
