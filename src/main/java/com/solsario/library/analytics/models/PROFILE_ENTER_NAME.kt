/*
 * Singleton analytics event named profile_enterName; it has no parameters, so params is always
 * null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PROFILE_ENTER_NAME : Event {
    override val name: String
        get() = "profile_enterName"

    override val params: Map<String, Any>?
        get() = null
}
