/*
 * Logs PIN creation, sending the auth action's name under "action", the same payload as the
 * confirm-PIN event.
 */
package com.solsario.library.analytics.models

import analytics.events.AuthAction
import androidx.annotation.Keep

@Keep
data class SECURITY_CREATE_PINCODE(
    val authAction: AuthAction
) : Event {
    override val name: String = "security_createPincode"
    override val params: Map<String, Any>? get() = mapOf("action" to authAction.name)
}
