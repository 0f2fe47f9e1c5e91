/*
 * Hands the invoice payment parameters to the invoices repository, which runs the payment in the
 * background.
 */
package sendflow

import com.solsario.app.features.transfer.models.PayInvoiceParameters

internal suspend fun SendFlowDelegate.initiatePaymentInvoiceContinuation(payInvoiceParameters: PayInvoiceParameters) {
    invoicesRepository.runPayInvoiceInBackground(payInvoiceParameters = payInvoiceParameters)
}
