/*
 * Singleton event cashout_enterIBAN, carrying no parameters.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object CASHOUT_ENTER_IBAN : Event {
    override val name: String = "cashout_enterIBAN"
    override val params: Map<String, Any?>?
        get() = null
}
