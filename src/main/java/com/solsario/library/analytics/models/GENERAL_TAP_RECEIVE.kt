/*
 * Singleton event with a fixed name and params left null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object GENERAL_TAP_RECEIVE : Event {
    override val name: String = "general_tapReceive"
    override val params: Map<String, Any>? = null
}
