package app.transactions.viewmodels

/** Runs when a request through the QR path fails (the flow delegates' payment call). */
interface PaymentCallback : () -> Unit

/** The QR code request's callback: tells the composer the link was handled. */
class QrCodeHandledCallback(private val viewModel: TransactionComposerViewModel) : PaymentCallback {
    override fun invoke() = viewModel.onQrCodeHandled()
}
