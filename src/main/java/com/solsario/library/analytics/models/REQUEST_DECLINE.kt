/*
 * Decline event with no parameters, so params always returns null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object REQUEST_DECLINE : Event {
    override val name: String = "request_decline"
    override val params: Map<String, Any>? get() = null
}
