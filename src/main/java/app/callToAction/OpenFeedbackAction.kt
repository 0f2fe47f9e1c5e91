/*
 * Lets a plain callback start suspending work: each call launches feedbackNavigationEmitter with
 * the business view model in its own scope.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OpenFeedbackAction(private val receiver: BusinessCallToActionCardsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch { feedbackNavigationEmitter(receiver) }
    }
}
