/*
 * Suspending action that emits an open-limits-screen event, with a null argument, on the personal
 * view model's event channel.
 */
package app.callToAction

import app.graphql3.OpenLimitsFragment

class LearnMoreCoroutine(
    private val viewModel: PersonalCallToActionCardsViewModel
): suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.eventChannel.emit(OpenLimitsFragment(null))
    }
}
