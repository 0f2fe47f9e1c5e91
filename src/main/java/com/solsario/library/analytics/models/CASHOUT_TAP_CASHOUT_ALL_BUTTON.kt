/*
 * Singleton analytics event with a fixed name and no parameters, so params is always null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object CASHOUT_TAP_CASHOUT_ALL_BUTTON : Event {
    override val name: String = "cashout_tapCashoutAllButton"
    override val params: Map<String, Any>? = null
}
