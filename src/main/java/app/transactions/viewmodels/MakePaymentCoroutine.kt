package app.transactions.viewmodels

import app.transactions.ui2.TransactionRequestFactory
import com.solsario.app.features.transactions.models.ComposerType

class MakePaymentCoroutine(
    private val viewModel: TransactionDetailViewModel
){

    suspend operator fun invoke() {
        // Opens a payment composer with no recipients and none preselected, so the user picks one.
        viewModel.composerEvents.emit(
            // A Java method: arguments by position (recipients, the send composer as the payment
            // composer, no prefilled amount).
            TransactionRequestFactory.create(
                arrayOf(),
                ComposerType.Send,
                null
            )
        )
    }
}
