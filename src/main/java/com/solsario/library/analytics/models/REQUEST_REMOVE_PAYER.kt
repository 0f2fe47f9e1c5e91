/*
 * Logs removing a payer; a singleton with no parameters, so params is null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object REQUEST_REMOVE_PAYER : Event {
    override val name: String = "request_removePayer"
    override val params: Map<String, Any>? get() = null
}
