/*
 * Opens the transaction composer in request-with-link mode when invoked. The action is emitted
 * from a coroutine in the view model's scope, so the plain callback never has to suspend.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import app.wallet.callbacks.TransactionComposerAction
import com.solsario.app.features.transactions.models.ComposerType
import kotlinx.coroutines.launch

class CreateInvoiceTapAction(private val receiver: BusinessCallToActionCardsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch {
            // Only the composer type is set; every other constructor argument is passed as null.
            receiver.cardActionEvents.emit(
                TransactionComposerAction(
                    null,
                    ComposerType.RequestWithLink,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
