package app.payment

import android.content.Context
import app.util.capitalize
import com.solsario.app.R
import com.solsario.app.features.wallet.models.PaymentMethod

/**
 * Returns a user-facing label for this [PaymentMethod], resolved from string resources.
 * Methods without a label yield an empty string.
 */
fun PaymentMethod.labelFor(context: Context): String = when (this) {
    is PaymentMethod.WalletPaymentMethod ->
        context.getString(R.string.paymentOptionsSolsarioWallet)

    // Matched by equality rather than by type, so this must stay a single object instance.
    PaymentMethod.GooglePayPaymentMethod ->
        context.getString(R.string.paymentOptionsGooglePay)

    is PaymentMethod.CardPaymentMethod ->
        context.getString(
            R.string.paymentOptionsCardTitle,
            capitalize(physicalCard.scheme),
            physicalCard.last4
        )

    // With no else branch, a new PaymentMethod subtype fails to compile until it is given a label
    // here.
    PaymentMethod.NoPaymentMethods,
    PaymentMethod.WalletLocked -> ""
}
