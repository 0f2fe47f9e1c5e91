package com.solsario.library.analytics.models

import androidx.annotation.Keep
import events.PaymentMethod

@Keep
data class PAYMENT_METHOD_SELECTED(
    val isEnoughBalance: Boolean,
    val params: PaymentMethod,
) : Event {
    override val name = "payment_methodSelected"
    /**
     * Sends the balance flag, and the payment method's value under the key "type".
     */
    override fun getParams(): Map<String, Any> = mapOf(
        "isEnoughBalance" to isEnoughBalance,
        "type" to params.value,
    )
}
