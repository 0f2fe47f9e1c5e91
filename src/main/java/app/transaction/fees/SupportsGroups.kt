package app.transaction.fees

import com.solsario.app.features.transactions.models.ComposerType

/** Composers that take several recipients (send, request, request with a link); approvals, invoices and transfers have one. */
fun supportsGroups(composerType: ComposerType): Boolean = when (composerType) {
    ComposerType.Send, ComposerType.Request, ComposerType.RequestWithLink -> true
    is ComposerType.Approval, is ComposerType.InvoicePayment, ComposerType.Transfer -> false
}
