package refundstate

import app.payment.state.PaymentButtonState
import app.transactions.items.Amount
import com.solsario.app.features.wallet.models.Wallet

/** The refund button's state for one received payment, as the refund view model's button state. */
object RefundState {

    val Unavailable: PaymentButtonState = PaymentButtonState.UnavailableState

    /**
     * Refunded once its id is among the refunded operations; otherwise available while the wallet
     * holds the amount, else disabled with the amount still missing.
     */
    fun from(transaction: Amount, wallet: Wallet, refunds: Set<String>): PaymentButtonState = when {
        transaction.currencyCode in refunds -> PaymentButtonState.RefundedState
        wallet.balance >= transaction.amount -> PaymentButtonState.AvailableState
        else -> (transaction.amount - wallet.balance).fold(
            { PaymentButtonState.DisabledInsufficientBalance(it) },
            { PaymentButtonState.UnavailableState },
        )
    }
}
