/*
 * Logs the split-or-each choice, sending the division type's name under the key "requestType".
 */
package com.solsario.library.analytics.models

import analytics.events.DivisionType
import androidx.annotation.Keep

@Keep
data class REQUEST_SPLIT_OR_EACH(
    val type: DivisionType
) : Event {
    override val name: String = "request_splitOrEach"
    override val params: Map<String, Any>? get() = mapOf("requestType" to type.name)
}
