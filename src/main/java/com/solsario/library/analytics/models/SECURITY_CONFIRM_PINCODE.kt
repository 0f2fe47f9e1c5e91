/*
 * Logs a PIN confirmation step, sending the auth action's name under "action", the same shape as
 * the create-PIN event.
 */
package com.solsario.library.analytics.models

import analytics.events.AuthAction
import androidx.annotation.Keep

@Keep
data class SECURITY_CONFIRM_PINCODE(
    val authAction: AuthAction
) : Event {
    override val name: String = "security_confirmPincode"
    override val params: Map<String, Any>? get() = mapOf("action" to authAction.name)
}
