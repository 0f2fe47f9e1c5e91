/*
 * Analytics event for choosing a payment method, recording whether the balance is enough.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import events.PaymentMethod

@Keep
data class PAYMENT_METHOD_SELECTED(
    val isEnoughBalance: Boolean,
    val paymentMethod: PaymentMethod,
) : Event {
    override val name = "payment_methodSelected"
    /**
     * The payment method goes out as its name string under the key type.
     */
    override val params: Map<String, Any> get() = mapOf(
        "isEnoughBalance" to isEnoughBalance,
        "type" to paymentMethod.name,
    )
}
