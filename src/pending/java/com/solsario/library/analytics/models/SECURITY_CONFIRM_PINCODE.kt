package com.solsario.library.analytics.models

import analytics.events.AuthAction
import androidx.annotation.Keep

@Keep
data class SECURITY_CONFIRM_PINCODE(
    val params: AuthAction
) : Event {
    override val name: String = "security_confirmPincode"
    /**
     * Logs params.name under "action", the same shape as security_createPincode.
     */
    override fun getParams(): Map<String, Any>? = mapOf("action" to params.name)
}
