/*
 * Singleton analytics event named referral_dismissCard; it has no parameters, so params is always
 * null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object REFERRAL_DISMISS_CARD : Event {
    override val name: String
        get() = "referral_dismissCard"

    override val params: Map<String, Any>?
        get() = null
}
