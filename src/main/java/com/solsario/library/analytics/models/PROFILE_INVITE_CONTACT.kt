/*
 * Singleton analytics event named profile_inviteContact; it has no parameters, so params is always
 * null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PROFILE_INVITE_CONTACT : Event {
    override val name: String
        get() = "profile_inviteContact"

    override val params: Map<String, Any>?
        get() = null
}
