/*
 * Describes the navigation action from the transaction composer to the payment options screen. It
 * holds whether a method may be picked, the current method and the source parameter, and the
 * arguments getter packs them into a fresh Bundle on every read.
 */
package app.transactions.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R.id as ViewIds
import com.solsario.app.features.wallet.models.PaymentMethod
import com.solsario.library.analytics.states.PaymentMethodSourceParams
import java.io.Serializable

public data class ActionToPaymentOptionsFragment(
  public val paymentMethodIsSelectable: Boolean,
  public val selectedMethod: PaymentMethod?,
  public val openedFrom: PaymentMethodSourceParams?
) : NavDirections {
  /**
   * Callers that pass only the method and source get paymentMethodIsSelectable set to true.
   */
  public constructor(
    selectedMethod: PaymentMethod?,
    openedFrom: PaymentMethodSourceParams?
  ) : this(true, selectedMethod, openedFrom)

  override public val actionId: Int
    get() = ViewIds.action_transactionComposerFragment_to_paymentOptionsFragment

  override public val arguments: Bundle
    get() {
      val bundle: Bundle = Bundle()
      // Each nullable object is stored as Parcelable or Serializable depending on its declared
      // class. A null value is still written under its key, and a class matching neither type is
      // skipped.
      if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        bundle.putParcelable("selectedMethod", this.selectedMethod)
      } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        bundle.putSerializable("selectedMethod", this.selectedMethod as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(PaymentMethodSourceParams::class.java)) {
        bundle.putParcelable("openedFrom", this.openedFrom)
      } else if (Serializable::class.java.isAssignableFrom(PaymentMethodSourceParams::class.java)) {
        bundle.putSerializable("openedFrom", this.openedFrom as Serializable?)
      }
      // The flag is written unconditionally, so the receiving side finds this key even when both
      // objects are null.
      bundle.putBoolean("paymentMethodIsSelectable", this.paymentMethodIsSelectable)
      return bundle
    }

  override public fun toString(): String {
    return "ActionTransactionComposerFragmentToPaymentOptionsFragment(" +
      "paymentMethodIsSelectable=${paymentMethodIsSelectable}, " +
      "selectedMethod=${selectedMethod}, " +
      "openedFrom=${openedFrom})"
  }
}
