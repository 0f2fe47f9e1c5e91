/*
 * Sealed set of payment button states: only DisabledInsufficientBalance carries data (the amount
 * needed), and every other state is a singleton object, so a when over them can be exhaustive.
 */
package app.payment.state

import com.solsario.library.money.models.Money

sealed class PaymentButtonState {
    object IdleState : PaymentButtonState()
    data class DisabledInsufficientBalance(val neededAmount: Money) : PaymentButtonState()
    object LoadingState : PaymentButtonState()
    object HiddenState : PaymentButtonState()
    object UnavailableState : PaymentButtonState()
    /** A refund can be issued. */
    object AvailableState : PaymentButtonState()
    /** The payment was refunded already. */
    object RefundedState : PaymentButtonState()
}
