/*
 * Singleton event whose params always hold source = "app", rebuilt on each read.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object INVOICE_OPENED : Event {
    override val name: String = "invoice_opened"
    override val params: Map<String, Any>
        get() = mapOf("source" to "app")
}
