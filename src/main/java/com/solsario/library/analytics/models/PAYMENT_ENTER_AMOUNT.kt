/*
 * Analytics event holding the amount entered for a payment.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class PAYMENT_ENTER_AMOUNT(val amount: Float) : Event {
    override val name = "payment_enterAmount"
    /**
     * The amount stays a Float rather than a formatted string.
     */
    override val params: Map<String, Any> get() = mapOf("amount" to amount)
}
