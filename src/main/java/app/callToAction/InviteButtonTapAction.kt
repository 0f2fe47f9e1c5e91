/*
 * Runs feedbackButtonTapEmitter for the business view model in a new coroutine on that view
 * model's scope each time it is invoked.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InviteButtonTapAction(private val receiver: BusinessCallToActionCardsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch { feedbackButtonTapEmitter(receiver) }
    }
}
