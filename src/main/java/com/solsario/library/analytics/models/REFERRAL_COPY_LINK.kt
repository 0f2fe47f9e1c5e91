/*
 * Singleton analytics event named referral_copyLink; it has no parameters, so params is always
 * null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object REFERRAL_COPY_LINK : Event {
    override val name: String
        get() = "referral_copyLink"

    override val params: Map<String, Any>?
        get() = null
}
