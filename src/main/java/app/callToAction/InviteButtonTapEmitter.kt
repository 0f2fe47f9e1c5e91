/*
 * Emits a business referral dismiss event, then records an analytics event for opening the invite
 * screen with the current referral count.
 */
package app.callToAction

import com.solsario.library.analytics.models.REFERRAL_OPEN_INVITE_SCREEN
import qz.AnalyticsTracker
import analytics.events.HomeScreenElement

suspend fun feedbackButtonTapEmitter(
    viewModel: BusinessCallToActionCardsViewModel,
) {
    viewModel.cardDismissEvents.emit(TapOnDismissBusinessReferral)
    val referralBonus = viewModel.referralRepository.referralBonus.value

    // Runs only after emit returns; a null bonus reports zero previous referrals.
    AnalyticsTracker.track(REFERRAL_OPEN_INVITE_SCREEN(HomeScreenElement.INSTANCE, numberOfPrevReferrals = referralBonus?.currentNumberOfReferrals ?: 0))
}
