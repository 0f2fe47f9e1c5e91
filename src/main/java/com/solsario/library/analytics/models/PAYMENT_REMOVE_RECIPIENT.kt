/*
 * Data-free event for removing a payment recipient; params is always null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PAYMENT_REMOVE_RECIPIENT : Event {
    override val name = "payment_removeRecipient"
    override val params: Map<String, Any>? get() = null
}
