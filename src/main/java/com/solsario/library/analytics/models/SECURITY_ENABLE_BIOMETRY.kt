/*
 * Logs enabling biometry; the auth mode's name is sent under the key "source", not under a mode
 * key.
 */
package com.solsario.library.analytics.models

import analytics.events.AuthMode
import androidx.annotation.Keep

@Keep
data class SECURITY_ENABLE_BIOMETRY(
    val authMode: AuthMode
) : Event {
    override val name: String = "security_enableBiometry"
    override val params: Map<String, Any>? get() = mapOf("source" to authMode.name)
}
