/*
 * Singleton event without parameters; consumers of params must accept a null map here.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object CASHOUT_TAP_CASHOUT_TO_BANK_BUTTON : Event {
    override val name: String = "cashout_tapCashOutToBankButton"
    override val params: Map<String, Any>? = null
}
