/*
 * Describes the navigation action from the transaction composer to the limits screen. It carries
 * an optional source parameter, and the arguments getter copies it into a new Bundle each time it
 * is read.
 */
package app.transactions.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R.id as ViewIds
import com.solsario.library.analytics.states.WalletLimitsSourceEventParams
import java.io.Serializable

public data class ActionToLimitsFragment(
  public val openedFrom: WalletLimitsSourceEventParams? = null
) : NavDirections {
  override public val actionId: Int =
    ViewIds.action_transactionComposerFragment_to_limitsFragment

  override public val arguments: Bundle
    get() {
      val bundle: Bundle = Bundle()
      // The checks test the declared class, not the value, so a null openedFrom is still written
      // under its key. If the class is neither Parcelable nor Serializable, the key is left out.
      if (Parcelable::class.java.isAssignableFrom(WalletLimitsSourceEventParams::class.java)) {
        bundle.putParcelable("openedFrom", this.openedFrom)
      } else if (Serializable::class.java.isAssignableFrom(WalletLimitsSourceEventParams::class.java)) {
        bundle.putSerializable("openedFrom", this.openedFrom as Serializable?)
      }
      return bundle
    }

  override public fun toString(): String {
    return "ActionTransactionComposerFragmentToLimitsFragment(openedFrom=" +
      "${openedFrom})"
  }
}
