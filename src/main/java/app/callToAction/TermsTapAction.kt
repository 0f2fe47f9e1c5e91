/*
 * Runs termsLinkEmitter with the business view model inside a coroutine launched on that view
 * model's scope each time it is invoked.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TermsTapAction(private val receiver: BusinessCallToActionCardsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch { termsLinkEmitter(receiver) }
    }
}
