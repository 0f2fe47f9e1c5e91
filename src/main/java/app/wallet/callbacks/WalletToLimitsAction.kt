/*
 * Navigation direction from the wallet screen to the limits screen. It carries an optional
 * WalletLimitsSourceEventParams under "openedFrom", the same key and type used by the main-screen
 * limits direction, so the destination can read either.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.library.analytics.states.WalletLimitsSourceEventParams
import java.io.Serializable

data class WalletToLimitsAction(
  val openedFrom: WalletLimitsSourceEventParams? = null,
) : NavDirections {
  override val actionId: Int = R.id.action_walletFragment_to_limitsFragment
  override val arguments: Bundle
    get() = Bundle().apply {
      // Parcelable is checked before Serializable, and neither match leaves "openedFrom" absent
      // rather than failing. A null openedFrom is written as a null entry.
      when {
        Parcelable::class.java.isAssignableFrom(WalletLimitsSourceEventParams::class.java) -> {
          putParcelable(
            "openedFrom",
            this@WalletToLimitsAction.openedFrom
          )
        }
        Serializable::class.java.isAssignableFrom(WalletLimitsSourceEventParams::class.java) -> {
          putSerializable(
            "openedFrom",
            this@WalletToLimitsAction.openedFrom as Serializable?
          )
        }
      }
    }

  override fun toString(): String = "ActionWalletFragmentToLimitsFragment(openedFrom=$openedFrom)"
}
