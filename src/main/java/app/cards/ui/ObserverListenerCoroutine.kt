/*
 * A suspend callback that updates the next button from a Boolean. It passes an empty string, the
 * flag and its negation to updateState.
 */
package app.cards.ui

import com.solsario.app.features.paymentcards.fragments.EnterCardDetailsFragment

class ObserverListenerCoroutine(
    val fragment: EnterCardDetailsFragment
) : suspend (Boolean) -> Unit {

    /** @suppress */
    override suspend fun invoke(enabled: Boolean) {
        fragment.binding.nextButton.updateState(
            "",
            enabled,
            !enabled,
        )
    }
}
