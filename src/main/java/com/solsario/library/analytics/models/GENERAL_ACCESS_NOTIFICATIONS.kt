/*
 * Reports one boolean under "granted"; because name sits in the body, equals and toString use only
 * param.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class GENERAL_ACCESS_NOTIFICATIONS(
    val param: Boolean
) : Event {
    override val name: String = "general_notificationsAccess"
    override val params: Map<String, Any>
        get() = mapOf(
            "granted" to param,
        )
}
