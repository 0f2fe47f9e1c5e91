/*
 * Singleton analytics event named profile_deleteAccountPreviousStep; it carries no parameters, so
 * params is always null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PROFILE_DELETE_ACCOUNT_PREVIOUS_STEP : Event {
    override val name: String
        get() = "profile_deleteAccountPreviousStep"

    override val params: Map<String, Any>?
        get() = null
}
