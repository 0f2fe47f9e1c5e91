package com.solsario.library.analytics.models

import analytics.events.AuthAction
import androidx.annotation.Keep

@Keep
data class SECURITY_CREATE_PINCODE(
    val params: AuthAction
) : Event {
    override val name: String = "security_createPincode"
    /**
     * Uses the same "action" key as the confirm event; only the event name differs.
     */
    override fun getParams(): Map<String, Any>? = mapOf("action" to params.name)
}
