package app.payments

import analytics.events.ActionType

/** Screen a payment was started from, sent as the analytics event's source. */
class PaymentOrigin private constructor(name: String) : ActionType(name) {
    companion object {
        @JvmField
        val TRANSACTION_DETAIL = PaymentOrigin("transactionDetail")
    }
}
