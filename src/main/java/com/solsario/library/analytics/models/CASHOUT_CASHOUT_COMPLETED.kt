/*
 * Analytics singleton named cashout_cashoutCompleted, carrying no parameters since params returns
 * null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object CASHOUT_CASHOUT_COMPLETED : Event {
    override val name: String = "cashout_cashoutCompleted"
    override val params: Map<String, Any?>?
        get() = null
}
