/*
 * Parameterless analytics event singleton named cashout_enterCashOutAmount; params is null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object CASHOUT_ENTER_CASHOUT_AMOUNT : Event {
    override val name: String = "cashout_enterCashOutAmount"
    override val params: Map<String, Any?>?
        get() = null
}
