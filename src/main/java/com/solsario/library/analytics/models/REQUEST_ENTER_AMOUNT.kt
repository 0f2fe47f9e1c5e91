/*
 * Logs the entered request amount, sent unchanged as a Float under the "amount" key.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class REQUEST_ENTER_AMOUNT(
    val amount: Float
) : Event {
    override val name: String = "request_enterAmount"
    override val params: Map<String, Any>? get() = mapOf("amount" to amount)
}
