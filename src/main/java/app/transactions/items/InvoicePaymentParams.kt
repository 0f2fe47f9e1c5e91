/*
 * Pairs an optional requester account with an optional operation id.
 */
package app.transactions.items

import com.solsario.app.features.user.models.Account

data class InvoicePaymentParams(
    val requester: Account?,
    val operationId: String?
)
