/*
 * Search-tap event: a singleton with no parameters, so params is always null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object REFERRAL_TAP_SEARCH : Event {
    override val name: String = "referral_tapSearch"
    override val params: Map<String, Any>? get() = null
}
