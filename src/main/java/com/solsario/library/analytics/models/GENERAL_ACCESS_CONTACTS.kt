/*
 * Reports one boolean under "granted"; the map is rebuilt from param on each read of params.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class GENERAL_ACCESS_CONTACTS(
    val param: Boolean
) : Event {
    override val name: String = "general_contactAccess"
    override val params: Map<String, Any>
        get() = mapOf(
            "granted" to param,
        )
}
