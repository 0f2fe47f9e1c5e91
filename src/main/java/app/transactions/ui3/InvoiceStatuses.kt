package app.transactions.ui3

/**
 * The Invoice.invoiceStatus codes the invoice's action buttons test (InvoiceStatusMapper: 1 PAID, 2 RECEIVED,
 * which Invoice.getSubtitle shows as unpaid). The model keeps no refund state: no invoice is partially refunded.
 */
object InvoiceStatuses {
    const val Ongoing = 2
    const val Paid = 1
    const val PartiallyRefunded = -1
}
