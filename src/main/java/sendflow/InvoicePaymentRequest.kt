/*
 * Holds one set of invoice parameters; invoking it pays the invoice and returns the repository's
 * result.
 */
package sendflow

import com.solsario.app.features.transfer.models.PayInvoiceParameters

internal class InvoicePaymentRequest(
	private val delegate: SendFlowDelegate,
	private val parameters: PayInvoiceParameters
) {

	suspend operator fun invoke() =
		delegate.invoicesRepository.payInvoice(parameters)
}
