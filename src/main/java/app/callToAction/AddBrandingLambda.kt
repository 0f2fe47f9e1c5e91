/*
 * Plain click callback that runs AddBrandingCoroutine in the view model's scope, letting a button
 * trigger a suspending emit.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AddBrandingLambda(
    private val viewModel: BusinessCallToActionCardsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            AddBrandingCoroutine(viewModel).invoke()
        }
    }
}
