/*
 * Each call builds a fresh OpenFeedbackEmitter for the personal view model and runs it in a new
 * coroutine on that view model's scope.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Bound reference to [PersonalCallToActionCardsViewModel]'s openFeedback.
 */
class OpenFeedbackReference(private val receiver: PersonalCallToActionCardsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch(
            block = { OpenFeedbackEmitter(receiver)() }
        )
    }
}
