/*
 * Singleton event auth_signIn with no parameters; params returns null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object AUTH_SIGNIN : Event {
    override val name: String = "auth_signIn"
    override val params: Map<String, Any?>?
        get() = null
}
