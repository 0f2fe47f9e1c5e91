/*
 * Analytics event referral_linkOpened; its params always pair the fixed source "app" with the
 * given referrerName under the key referrer.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class REFERRAL_LINK_OPENED(val referrerName: String) : Event {
    override val name: String
        get() = "referral_linkOpened"

    override val params: Map<String, Any>?
        get() = mapOf(
            "source" to "app", "referrer" to referrerName
        )

}
