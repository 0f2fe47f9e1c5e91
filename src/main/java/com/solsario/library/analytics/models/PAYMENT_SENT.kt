/*
 * Analytics event summarising a sent payment: attachments, recipient count, amount, fee and
 * method.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import events.PaymentMethod

@Keep
data class PAYMENT_SENT(
    val hasNote: Boolean,
    val hasGif: Boolean,
    val hasImage: Boolean,
    val noOfRecipients: Int,
    val amount: Float,
    val fee: Float,
    val method: PaymentMethod,
) : Event {
    override val name = "payment_sent"
    /**
     * Booleans, the count and the floats keep their types; only the method becomes a string via
     * name. A new map is built on each read.
     */
    override val params: Map<String, Any> get() = mapOf(
        "hasNote" to hasNote,
        "hasGif" to hasGif,
        "hasImage" to hasImage,
        "noOfRecipients" to noOfRecipients,
        "amount" to amount,
        "fee" to fee,
        "method" to method.name,
    )
}
