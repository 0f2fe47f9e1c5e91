/*
 * Handles a tap on the scratch card: it tracks a ScratchCardEvent for the invite, asks the
 * referral repository to reveal the reward, then on success marks the card scratched and showing
 * its content in the shared state flow, or on failure emits an error-screen model on the view
 * model's events.
 */
package app.invite2

import errors.mapToErrorMessage
import app.graphql3.ModelFactory
import qz.AnalyticsTracker
import app.analytics.ScratchCardEvent
import analytics.events.NewCardAction
import app.features.invite.InviteSuccessScreenState

class CardTappedCoroutine(
    private val viewModel: InviteSuccessViewModel
) {
    suspend operator fun invoke() {
        AnalyticsTracker.track(ScratchCardEvent(listOf(viewModel.referReward.inviteId), NewCardAction.INSTANCE))

        with(viewModel) {
            referralRepository.revealReward(referReward.inviteId)
                .onSuccess {
                    // Reading scratchCardStateLazy.value builds the flow from
                    // initialScratchCardState on first use, so that field must be set before any
                    // tap.
                    scratchCardStateLazy.value.apply {
                        scratchCardStateLazy.value.value =
                            InviteSuccessScreenState(
                                scratchCardState = value.scratchCardState.copy(
                                    scratched = true, showContent = true
                                ),
                                isReferee = value.isReferee
                            )
                    }
                }.onFailure {
                    mutableEvents.emit(
                        ModelFactory.createErrorScreen(
                            message = it.mapToErrorMessage()
                        )
                    )
                }
        }
    }
}
