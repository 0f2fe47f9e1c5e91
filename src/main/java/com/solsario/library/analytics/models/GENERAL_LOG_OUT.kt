/*
 * Log-out event built from a source and an optional reason, each turned into a key-value pair
 * through asParam.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class GENERAL_LOG_OUT(
    val source: LogoutSource,
    val reason: LogoutReason?,
) : Event {
    override val name: String = "general_logOut"
    override val params: Map<String, Any>
        get() = mapOf(
            source.asParam,
            reason?.asParam ?: ("reason" to ""),
        )
}
