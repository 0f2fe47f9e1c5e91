/*
 * Analytics singleton cashout_tapCashoutAgain whose params getter returns null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object CASHOUT_TAP_CASHOUT_AGAIN : Event {
    override val name: String = "cashout_tapCashoutAgain"
    override val params: Map<String, Any?>?
        get() = null
}
