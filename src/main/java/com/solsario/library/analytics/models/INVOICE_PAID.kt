/*
 * Payment event that reports a Float amount and a payment method, always tagged with source "app".
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

import analytics.events.PaymentMethod2

@Keep
data class INVOICE_PAID(
    val amount: Float,
    val method: PaymentMethod2,
) : Event {
    override val name: String = "invoice_paid"
    override val params: Map<String, Any>
        get() = mapOf(
            "source" to "app",
            "amount" to amount,
            "method" to method.name,
        )
}
