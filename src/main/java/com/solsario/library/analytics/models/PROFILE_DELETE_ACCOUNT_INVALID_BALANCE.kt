/*
 * Singleton analytics event named profile_deleteAccountInvalidBalance; it carries no parameters,
 * so params is always null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PROFILE_DELETE_ACCOUNT_INVALID_BALANCE : Event {
    override val name: String
        get() = "profile_deleteAccountInvalidBalance"

    override val params: Map<String, Any>?
        get() = null
}
