/*
 * Singleton event with a fixed name and params left null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object INVOICE_SENT : Event {
    override val name: String = "invoice_sent"
    override val params: Map<String, Any>? = null
}
