/*
 * Click callback that launches CreateInvoiceEffect in the business view model's scope, which
 * cancels it when the view model is cleared.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CreateInvoiceReference(
    private val viewModel: BusinessCallToActionCardsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            CreateInvoiceEffect(viewModel).invoke()
        }
    }
}
