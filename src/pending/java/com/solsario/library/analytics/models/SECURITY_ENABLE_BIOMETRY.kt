package com.solsario.library.analytics.models

import analytics.events.AuthMode
import androidx.annotation.Keep

@Keep
data class SECURITY_ENABLE_BIOMETRY(
    val params: AuthMode
) : Event {
    override val name: String = "security_enableBiometry"
    /**
     * The AuthMode name goes under "source", unlike the pincode events' "action" key.
     */
    override fun getParams(): Map<String, Any>? = mapOf("source" to params.name)
}
