/*
 * Navigation direction from the main screen to the limits screen, carrying an optional
 * WalletLimitsSourceEventParams under the key "openedFrom". The arguments Bundle is rebuilt on
 * every read, and the storage call is chosen from the parameter class's runtime type.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.library.analytics.states.WalletLimitsSourceEventParams
import java.io.Serializable

data class MainToLimitsAction(
  val openedFrom: WalletLimitsSourceEventParams? = null,
) : NavDirections {
  override val actionId: Int = R.id.action_mainFragment_to_limitsFragment
  override val arguments: Bundle
    get() = Bundle().apply {
      // Parcelable is tested first, so a class implementing both interfaces is stored as
      // Parcelable. A class implementing neither leaves the Bundle without the key, and no error
      // is raised.
      when {
        Parcelable::class.java.isAssignableFrom(WalletLimitsSourceEventParams::class.java) -> {
          putParcelable(
            "openedFrom",
            this@MainToLimitsAction.openedFrom
          )
        }
        Serializable::class.java.isAssignableFrom(WalletLimitsSourceEventParams::class.java) -> {
          putSerializable(
            "openedFrom",
            this@MainToLimitsAction.openedFrom as Serializable?
          )
        }
      }
    }

  override fun toString(): String = "ActionMainFragmentToLimitsFragment(openedFrom=$openedFrom)"
}
