/*
 * Analytics event for opening payment methods, tagged with where they were opened from.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import com.solsario.library.analytics.states.PaymentMethodSourceParams

@Keep
data class PAYMENT_METHODS_OPENED(val source: PaymentMethodSourceParams) : Event {
    override val name = "payment_methodOpened"
    /**
     * Sends the value held in the source wrapper's source field, not the wrapper itself.
     */
    override val params: Map<String, Any> get() = mapOf("source" to source.source)
}
