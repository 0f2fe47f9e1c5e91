/*
 * Singleton event cashout_confirmCashout; its params getter yields null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object CASHOUT_CONFIRM_CASHOUT : Event {
    override val name: String = "cashout_confirmCashout"
    override val params: Map<String, Any?>?
        get() = null
}
