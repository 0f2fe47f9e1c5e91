/*
 * Navigation direction from the wallet screen to cash-out, passing an optional BankDetail under
 * the key "bankDetail". The Bundle is rebuilt on every read of arguments.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.wallet.models.BankDetail
import java.io.Serializable

data class WalletToCashOutAction(
  val bankDetail: BankDetail? = null,
) : NavDirections {
  override val actionId: Int = R.id.action_walletFragment_to_cashOut
  override val arguments: Bundle
    get() = Bundle().apply {
      // Parcelable wins if BankDetail implements both interfaces. If it implements neither, the
      // key is silently omitted.
      when {
        Parcelable::class.java.isAssignableFrom(BankDetail::class.java) -> {
          putParcelable(
            "bankDetail",
            this@WalletToCashOutAction.bankDetail
          )
        }
        Serializable::class.java.isAssignableFrom(BankDetail::class.java) -> {
          putSerializable(
            "bankDetail",
            this@WalletToCashOutAction.bankDetail as Serializable?
          )
        }
      }
    }

  override fun toString(): String = "ActionWalletFragmentToCashOut(bankDetail=$bankDetail)"
}
