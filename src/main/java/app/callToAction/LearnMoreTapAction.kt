/*
 * Tap callback that runs LearnMoreCoroutine in the receiver's viewModelScope.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LearnMoreTapAction(private val receiver: PersonalCallToActionCardsViewModel) : () -> Unit {
    override fun invoke() {
        // Each tap builds a fresh instance.
        receiver.viewModelScope.launch { LearnMoreCoroutine(receiver)() }
    }
}
