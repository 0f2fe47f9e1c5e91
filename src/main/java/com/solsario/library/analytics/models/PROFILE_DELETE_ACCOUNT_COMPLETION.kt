/*
 * Singleton analytics event named profile_deleteAccountCompleted; it carries no parameters, so
 * params is always null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PROFILE_DELETE_ACCOUNT_COMPLETION : Event {
    override val name: String
        get() = "profile_deleteAccountCompleted"

    override val params: Map<String, Any>?
        get() = null
}
