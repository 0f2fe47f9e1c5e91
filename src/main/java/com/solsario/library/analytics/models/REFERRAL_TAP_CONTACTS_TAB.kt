/*
 * Singleton analytics event named referral_tapContactTab; it has no parameters, so params is
 * always null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object REFERRAL_TAP_CONTACTS_TAB : Event {
    override val name: String
        get() = "referral_tapContactTab"

    override val params: Map<String, Any>?
        get() = null
}
