/*
 * Event holding a ContentType and reporting it under the "type" key.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

import analytics.events.ContentType

@Keep
data class INVOICE_ADD_ATTACHMENT(
    val type: ContentType,
) : Event {
    override val name: String = "invoice_addAttachment"
    override val params: Map<String, Any>
        get() = mapOf("type" to type.name)
}
