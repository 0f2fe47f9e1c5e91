/*
 * Sorts composer types: Request, RequestWithLink, Send and Transfer count as incoming, while
 * InvoicePayment and Approval do not.
 */
package app.transaction.fees

import com.solsario.app.features.transactions.models.ComposerType

fun ComposerType.isIncoming(): Boolean = when (this) {
    ComposerType.Request,
    ComposerType.RequestWithLink,
    ComposerType.Send,
    -> true

    is ComposerType.InvoicePayment,
    is ComposerType.Approval,
    -> false

    ComposerType.Transfer -> true
}
