/*
 * Tap callback that, when invoked, launches a coroutine in the view model's scope emitting the
 * scratch cards summary navigation.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TermsLaunchAction(
    private val viewModel: PersonalCallToActionCardsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            scratchCardsNavigationEmitter(viewModel)
        }
    }
}
