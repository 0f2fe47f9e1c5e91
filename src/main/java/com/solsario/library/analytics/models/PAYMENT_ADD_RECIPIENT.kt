/*
 * Analytics event for adding a payment recipient, flagging a top-contacts pick.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class PAYMENT_ADD_RECIPIENT(val isTopContacts: Boolean) : Event {
    override val name = "payment_addRecipient"
    /**
     * The Boolean is sent unconverted under the singular key topContact.
     */
    override val params: Map<String, Any> get() = mapOf("topContact" to isTopContacts)
}
