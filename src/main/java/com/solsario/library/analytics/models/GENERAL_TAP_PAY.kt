/*
 * Singleton event with a fixed name and params left null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object GENERAL_TAP_PAY : Event {
    override val name: String = "general_tapPay"
    override val params: Map<String, Any>? = null
}
