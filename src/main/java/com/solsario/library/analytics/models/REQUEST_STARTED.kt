/*
 * Logs the start of a request, sending the action type's name under "source" rather than an
 * "action" key.
 */
package com.solsario.library.analytics.models

import analytics.events.ActionType
import androidx.annotation.Keep

@Keep
data class REQUEST_STARTED(
    val action: ActionType
) : Event {
    override val name: String = "request_started"
    override val params: Map<String, Any>? get() = mapOf("source" to action.name)
}
