/*
 * Parameterless analytics event singleton named auth_tapVideoSkip; params is null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object AUTH_TAP_VIDEO_SKIP : Event {
    override val name: String = "auth_tapVideoSkip"
    override val params: Map<String, Any?>?
        get() = null
}
