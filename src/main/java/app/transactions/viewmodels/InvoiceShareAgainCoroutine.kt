/*
 * Builds a payment link from the current invoice's reference id and shares it as text.
 */
package app.transactions.viewmodels

class InvoiceShareAgainCoroutine(val model: InvoicesViewModel) {
    suspend operator fun invoke() {
        val invoice = model.invoice

        val link = model.paymentLinkUseCase.createPaymentLink(invoice.referenceId)
        model.sharingHelper.shareText(link)
    }
}
