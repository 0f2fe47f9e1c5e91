/*
 * Reveals the rewards of all of the view model's referrals. It sets the state to IN_PROGRESS,
 * publishes an analytics event, and asks the repository to reveal rewards for the referrals'
 * invite ids. On success the state becomes KHALAS and each referral is marked as revealed. On
 * failure the state goes back to INITIAL_STATE and a Failure event carries the mapped error
 * message.
 */
package app.invite2

import analytics.AnalyticsPublisher
import analytics.events.ScratchAllAction
import analyticsevents.ScratchAllAnalyticsEvent
import errors.mapToErrorMessage
import events.Failure
import states.ScratchState
import x10.x_2

class ScratchAllCardsTapCoroutine(
    private val viewModel: ScratchAllCardsViewModel
) {
    suspend operator fun invoke() {
        viewModel.state.value = ScratchState.IN_PROGRESS

        AnalyticsPublisher.publish(
            ScratchAllAnalyticsEvent(
                x_2.g1(viewModel.referrals.map { it.inviteId }),
                ScratchAllAction.INSTANCE
            )
        )

        val response = viewModel.referralRepository.revealRewards(
            x_2.g1(viewModel.referrals.map { it.inviteId })
        )

        response
            .onSuccess {
                viewModel.state.value = ScratchState.KHALAS
                // The list is replaced with copies rather than changed in place, because referrals
                // is a read-only List.
                viewModel.referrals = viewModel.referrals.map { it.copy(rewardRevealed = true) }
            }
            .onFailure { graphQlClientError ->
                viewModel.state.value = ScratchState.INITIAL_STATE
                viewModel.eventFlow.emit(
                    Failure(errorMessage = graphQlClientError.mapToErrorMessage())
                )
            }
    }
}
