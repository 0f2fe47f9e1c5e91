/*
 * Singleton analytics event named referral_tapGetLinkTab; it has no parameters, so params is
 * always null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object REFERRAL_TAP_GET_LINK_TAB : Event {
    override val params: Map<String, Any>?
        get() = null
    override val name: String
        get() = "referral_tapGetLinkTab"
}
