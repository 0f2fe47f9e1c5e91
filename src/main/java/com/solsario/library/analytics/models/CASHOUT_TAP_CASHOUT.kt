/*
 * Parameterless event singleton named cashout_tapCashout; params returns null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object CASHOUT_TAP_CASHOUT : Event {
    override val name: String = "cashout_tapCashout"
    override val params: Map<String, Any?>?
        get() = null
}
