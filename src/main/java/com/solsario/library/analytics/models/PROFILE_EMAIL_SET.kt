/*
 * Singleton analytics event named profile_emailSet; it has no parameters, so params is always
 * null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PROFILE_EMAIL_SET : Event {
    override val name: String
        get() = "profile_emailSet"

    override val params: Map<String, Any>?
        get() = null
}
