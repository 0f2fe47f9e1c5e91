package app.transactions.api

import app.payment2.MappedNotification
import app.transfer.state.CardParcelable

/** An invoice payment's new status, from an INVOICE_STATUS_UPDATED push. */
data class InvoiceStatusUpdatedEvent(
    val invoiceId: String,
    val transactionId: String,
    val status: CardParcelable,
) : MappedNotification
