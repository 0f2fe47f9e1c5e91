/*
 * Singleton event carrying only its name; params is null, not an empty map.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object INVITE_TAP_INVITE_ICON : Event {
    override val name: String = "invite_tapInviteIcon"
    override val params: Map<String, Any>? = null
}
