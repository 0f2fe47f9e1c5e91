/*
 * Data-class event reporting one boolean as "granted"; equality depends only on that boolean,
 * since name is a body property.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class GENERAL_ACCESS_CAMERA(
    val param: Boolean
) : Event {
    override val name: String = "general_cameraAccess"
    override val params: Map<String, Any>
        get() = mapOf(
            "granted" to param,
        )
}
