package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object INVOICE_NEW_INVOICE : Event {
    override val name: String = "invoice_newInvoice"
    /**
     * No parameters, unlike invoice_opened, which always sends a source.
     */
    override val params: Map<String, Any>? = null
}
