/*
 * Reports one Float amount under "amount", passed through unchanged with no rounding or
 * formatting.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class INVOICE_ENTER_AMOUNT(
    val amount: Float,
) : Event {
    override val name: String = "invoice_enterAmount"
    override val params: Map<String, Any>
        get() = mapOf("amount" to amount)
}
