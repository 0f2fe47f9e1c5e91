package app.callToAction

import app.wallet.callbacks.TransactionComposerAction
import com.solsario.app.features.transactions.models.ComposerType

/**
 * The verified card's "create invoice" step: opens the composer for a request with a link, every other
 * argument null.
 */
class CreateInvoiceEffect(private val viewModel: BusinessCallToActionCardsViewModel) {
    suspend operator fun invoke() {
        viewModel.cardActionEvents.emit(
            TransactionComposerAction(null, ComposerType.RequestWithLink, null, null, null, null, null, null)
        )
    }
}
