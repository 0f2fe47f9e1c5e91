/*
 * Handles a ChallengeStep by looking up labels for the current destination and for the step's
 * target, logging the move, and clearing the entered code before it navigates. The clearing runs
 * before navigate, so the old code is gone from the layout when this screen is left.
 */
package app.accountinfo

import logging.TaggedLogger
import app.onboarding.state.ChallengeStep

internal class NavigateObserverCoroutine(
    private val navigator: NavigationScope,
    private val logger: TaggedLogger,
    private val delegate: VerifyPhoneFragmentBinder,
) {
    suspend operator fun invoke(state: ChallengeStep) {
        val fragment = navigator.fragment
        val currentDestination = navigator.navController.currentDestination()
        // With no current destination, id 0 is what StepLabels.labelFor receives.
        val currentId = currentDestination?.id ?: 0
        val sourceLabel = StepLabels.labelFor(currentId, fragment.requireContext())
        val actionId = state.destinationId()
        val destLabel = StepLabels.labelFor(actionId, fragment.requireContext())
        logger.debug(null) {
            "navigate from fragment " +
                "${fragment::class.simpleName} " +
                "(current destination: $sourceLabel) " +
                "with action: $destLabel"
        }
        with(delegate.binding.contentLayout) {
            // The layout's code property and the input's text are reset separately, since clearing
            // one does not clear the other.
            code = ""
            binding.codeInput.setText("")
        }
        navigator.navController.navigate(state)
    }
}
