/*
 * Logs a request to add an attachment, sending the content type's name under the "type" key.
 */
package com.solsario.library.analytics.models

import analytics.events.ContentType
import androidx.annotation.Keep

@Keep
data class REQUEST_ADD_ATTACHMENT(
    val type: ContentType
) : Event {
    override val name: String = "request_addAttachment"
    override val params: Map<String, Any>? get() = mapOf("type" to type.name)
}
