/*
 * Singleton analytics event named profile_emailOpened; it has no parameters, so params is always
 * null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PROFILE_EMAIL_OPENED : Event {
    override val name: String
        get() = "profile_emailOpened"

    override val params: Map<String, Any>?
        get() = null
}
