/*
 * Navigation direction from the wallet screen to payment options. It carries an optional selected
 * PaymentMethod, an optional PaymentMethodSourceParams and a selectability flag. Each read of
 * arguments builds a new Bundle; the two object arguments use separate type checks that pick
 * Parcelable or Serializable storage, and the flag is always added.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.wallet.models.PaymentMethod
import com.solsario.library.analytics.states.PaymentMethodSourceParams
import java.io.Serializable

data class WalletToPaymentOptionsAction(
  val selectedMethod: PaymentMethod?,
  val openedFrom: PaymentMethodSourceParams?,
) : NavDirections {
  /**
   * This property is not a constructor parameter, so the generated equals, hashCode, copy and
   * componentN ignore it. Only the overridden toString shows it.
   */
  public val isSelectable: Boolean

  /**
   * Assigned once with no setter, so every instance sends false; callers cannot make the options
   * selectable through this direction.
   */
  init {
    isSelectable = false
  }

  override val actionId: Int = R.id.action_walletFragment_to_paymentOptionsFragment
  override val arguments: Bundle
    get() = Bundle().apply {
      // A PaymentMethod class that is neither Parcelable nor Serializable leaves out
      // "selectedMethod" entirely. A null selectedMethod is stored as a null entry.
      when {
        Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) -> {
          putParcelable(
            "selectedMethod",
            this@WalletToPaymentOptionsAction.selectedMethod
          )
        }
        Serializable::class.java.isAssignableFrom(PaymentMethod::class.java) -> {
          putSerializable(
            "selectedMethod",
            this@WalletToPaymentOptionsAction.selectedMethod as Serializable?
          )
        }
      }
      when {
        // Checked independently of the first when, so one argument can be Parcelable while the
        // other is Serializable.
        Parcelable::class.java.isAssignableFrom(PaymentMethodSourceParams::class.java) -> {
          putParcelable(
            "openedFrom",
            this@WalletToPaymentOptionsAction.openedFrom
          )
        }
        Serializable::class.java.isAssignableFrom(PaymentMethodSourceParams::class.java) -> {
          putSerializable(
            "openedFrom",
            this@WalletToPaymentOptionsAction.openedFrom as Serializable?
          )
        }
      }
      // The Bundle key is "paymentMethodIsSelectable", not the property name, and it must match
      // what the payment options screen reads.
      putBoolean("paymentMethodIsSelectable", this@WalletToPaymentOptionsAction.isSelectable)
    }

  override fun toString(): String =
    "ActionWalletFragmentToPaymentOptionsFragment(paymentMethodIsSelectable=$isSelectable, selectedMethod=$selectedMethod, openedFrom=$openedFrom)"
}
