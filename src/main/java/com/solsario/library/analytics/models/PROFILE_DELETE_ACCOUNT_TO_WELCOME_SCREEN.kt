/*
 * Singleton analytics event named profile_deleteAccountToWelcomeScreen; it carries no parameters,
 * so params is always null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PROFILE_DELETE_ACCOUNT_TO_WELCOME_SCREEN : Event {
    override val name: String
        get() = "profile_deleteAccountToWelcomeScreen"

    override val params: Map<String, Any>?
        get() = null
}
