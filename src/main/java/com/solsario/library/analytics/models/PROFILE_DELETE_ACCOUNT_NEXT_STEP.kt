/*
 * Singleton analytics event named profile_deleteAccountNextStep; it carries no parameters, so
 * params is always null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PROFILE_DELETE_ACCOUNT_NEXT_STEP : Event {
    override val name: String
        get() = "profile_deleteAccountNextStep"

    override val params: Map<String, Any>?
        get() = null
}
