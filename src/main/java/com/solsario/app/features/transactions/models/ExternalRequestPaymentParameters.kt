/*
 * Groups what one externally requested payment carries: reference id, amount, optional message,
 * attached media and optional invoice parameters.
 */
package com.solsario.app.features.transactions.models

import androidx.annotation.Keep
import app.transactions.items.InvoicePaymentParams
import com.solsario.library.money.models.Money

@Keep
data class ExternalRequestPaymentParameters(
    val referenceId: String,
    val amount: Money,
    val message: String?,
    val media: List<Media>,
    val invoicePaymentParams: InvoicePaymentParams?
)
