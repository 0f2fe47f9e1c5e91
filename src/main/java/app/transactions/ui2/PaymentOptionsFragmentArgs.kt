/*
 * Reads the payment options screen's navigation arguments from a Bundle. selectedMethod and
 * openedFrom are optional and come back null when absent. paymentMethodIsSelectable is required,
 * and without it the method throws IllegalArgumentException. For each optional argument, a class
 * check decides whether its value can be read at all.
 */
package app.transactions.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.BundleArgs as ConstantNames
import com.solsario.app.features.wallet.models.PaymentMethod
import com.solsario.library.analytics.states.PaymentMethodSourceParams
import java.io.Serializable

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
data class PaymentOptionsFragmentArgs(
    val paymentMethodIsSelectable: Boolean,
    val selectedMethod: PaymentMethod?,
    val openedFrom: PaymentMethodSourceParams?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentOptionsFragmentArgs {
            // Presence of selectedMethod is checked through ConstantNames.hasBundleKey, while the
            // other two arguments use containsKey.
            val selectedMethod = if (ConstantNames.hasBundleKey(bundle, "bundle", PaymentOptionsFragmentArgs::class.java, "selectedMethod")) {
                when {
                    // The class check depends only on PaymentMethod, so for any bundle holding the
                    // key it either always reads the value or always throws
                    // UnsupportedOperationException.
                    Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentMethod::class.java) -> {
                        // A key stored with a null value also yields null, and a value of another
                        // type throws ClassCastException.
                        bundle.get("selectedMethod") as PaymentMethod?
                    }
                    else -> throw UnsupportedOperationException(
                        "${PaymentMethod::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            val openedFrom = when {
                // A missing key returns before the type check, so absence never throws.
                !bundle.containsKey("openedFrom") -> null
                Parcelable::class.java.isAssignableFrom(PaymentMethodSourceParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentMethodSourceParams::class.java) -> {
                    bundle.get("openedFrom") as PaymentMethodSourceParams?
                }
                else -> throw UnsupportedOperationException(
                    "${PaymentMethodSourceParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Both optional reads run first, so a failing optional read throws before the required
            // flag is checked.
            if (!bundle.containsKey("paymentMethodIsSelectable")) {
                throw IllegalArgumentException("Required argument \"paymentMethodIsSelectable\" is missing and does not have an android:defaultValue")
            }
            // Bundle.getBoolean returns false if the key holds a non-Boolean value.
            return PaymentOptionsFragmentArgs(
                paymentMethodIsSelectable = bundle.getBoolean("paymentMethodIsSelectable"),
                selectedMethod = selectedMethod,
                openedFrom = openedFrom
            )
        }
    }
}
