package com.solsario.library.analytics.models

import androidx.annotation.Keep
import analytics.events.ContentType

@Keep
data class PAYMENT_ADD_ATTACHMENT(val type: ContentType) : Event {
    override val name = "payment_addAttachment"
    /**
     * Sends type.value rather than the ContentType object itself.
     */
    override val params: Map<String, Any> get() = mapOf("type" to type.value)
}
