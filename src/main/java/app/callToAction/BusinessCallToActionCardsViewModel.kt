/*
 * Turns the repository's sign-up state into at most one home-screen call-to-action card per
 * emission, and gathers the cards' button callbacks behind two shared flows: cardActionEvents for
 * navigation and tap events, and cardDismissEvents for dismissals. Most callbacks are either small
 * classes in this package that take the view model and launch in its viewModelScope, or inline
 * lambdas that do the same, so pending work is cancelled when the view model is cleared. The UI
 * must collect cardActions and cardDismissals to receive anything, since neither flow replays.
 */
package app.callToAction

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calltoaction.BusinessCallToActionCardsRepository
import app.ui.state.ActionCardState
import appRating.AppRatingRepository
import cards.AddRatingActionCardListItem
import cards.BusinessReferralCardListItem
import cards.BusinessVerifiedCardListItem
import cards.BusinessWelcomeActionCardListItem
import cards.CancelDestination
import cards.ConfirmDestination
import cards.GeneralCallToActionCardListItem
import cards.SignUpState
import com.solsario.app.R
import com.solsario.library.analytics.models.SIGNUP_HOMESCREEN_DISMISS
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import referral.ReferralRepository
import app.wallet.callbacks.ActionMainFragmentToBusinessBrandingFragment
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.library.analytics.states.BrandingHomeScreenCardParams
import signup.ChallengeLauncherKt

class BusinessCallToActionCardsViewModel(
    val cardsRepository: BusinessCallToActionCardsRepository,
    internal val referralRepository: ReferralRepository,
    internal val navigationUseCase: ChallengeLauncherKt,
    private val appRatingRepository: AppRatingRepository
) : ViewModel() {
    /**
     * No replay: an event emitted while nothing collects is dropped. The one-event buffer lets
     * the buttons' tryEmit hand an event to the collecting home screen.
     */
    val cardActionEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /**
     * With no buffer, emit suspends until every active collector has received the dismissal; with
     * none collecting, it returns at once and the event is lost.
     */
    internal val cardDismissEvents = MutableSharedFlow<CardDismiss>()
    val cardActions = cardActionEvents.asSharedFlow()
    val cardDismissals = cardDismissEvents.asSharedFlow()
    /**
     * Cold flow: each collector reruns this mapping, and each state emission builds fresh card
     * items whose callbacks capture that state.
     */
    val cards = cardsRepository.cardStateFlow.map {
        // VerificationFailedCard, Failed and NeedMoreDocuments all use the general card. Failed
        // restarts its challenge, and NeedMoreDocuments starts its own in INITIAL style. Both use
        // tryEmit, which does not suspend and so can be called from a plain click lambda; if the
        // one buffer slot is full while a collector lags, that tap's event is dropped. A null
        // challenge on NeedMoreDocuments makes its button do nothing.
        when (it) {
            is SignUpState.VerificationFailedCard -> GeneralCallToActionCardListItem(
                imageRes = R.drawable.ic_shield_gradient_illustration,
                titleRes = R.string.businessFailedVerificationCardTitle,
                subtitleRes = R.string.businessFailedVerificationCardDescription,
                primaryButtonTextRes = R.string.businessFailedVerificationCardButtonPrimaryText,
                primaryButtonAction = ResubmitTypeformLambda(this, it.licenseParams),
                secondaryButtonTextRes = R.string.businessFailedVerificationCardButtonSecondaryText,
                secondaryButtonAction = DismissTypeformLambda(this)
            )

            is SignUpState.Failed -> GeneralCallToActionCardListItem(
                imageRes = R.drawable.illustration_refresh_gradient,
                titleRes = R.string.businessHomescreenResubmitDataCardTitle,
                subtitle = it.message,
                primaryButtonTextRes = R.string.kycFlowUploadDocumentsButton,
                primaryButtonAction = {
                    cardActionEvents.tryEmit(
                        navigationUseCase.createLaunchable(
                            challenge = it.challenge, ChallengeLaunchStyle.RESTART
                        )
                    )
                }
            )

            is SignUpState.NeedMoreDocuments -> GeneralCallToActionCardListItem(
                imageRes = R.drawable.ic_shield_gradient_illustration,
                titleRes = R.string.businessHomescreenAdditionalDocumentsTitle,
                subtitle = it.message,
                primaryButtonTextRes = R.string.businessHomescreenAdditionalMultipleDocumentsButton,
                primaryButtonAction = {
                    it.challenge?.let { challenge ->
                        cardActionEvents.tryEmit(navigationUseCase.createLaunchable(challenge, ChallengeLaunchStyle.INITIAL))
                    }
                }
            )

            // Started offers invoice creation; Cancelled, below, shows the same verified card
            // title but routes its button to branding.
            SignUpState.Started -> BusinessVerifiedCardListItem(
                ActionCardState(
                    titleRes = R.string.homescreenVerifiedActionCardTitle,
                    subtitleRes = R.string.homescreenVerifiedActionCardDescriptionInvoice,
                    primaryButtonTextRes = R.string.homescreenVerifiedActionCardButtonInvoice,
                    primaryButtonAction = CreateInvoiceReference(this)
                )
            )

            SignUpState.Cancelled -> BusinessVerifiedCardListItem(
                ActionCardState(
                    titleRes = R.string.homescreenVerifiedActionCardTitle,
                    subtitleRes = R.string.homescreenVerifiedActionCardDescription,
                    primaryButtonTextRes = R.string.homescreenVerifiedActionCardButton,
                    primaryButtonAction = AddBrandingLambda(this)
                )
            )

            is SignUpState.Completed -> BusinessWelcomeActionCardListItem(
                ActionCardState(
                    titleRes = R.string.actioncardbusinesswelcomecardheader,
                    subtitleRes = R.string.actioncardbusinesswelcomecarddescription,
                    primaryButtonTextRes = R.string.actioncardbusinesswellcomecardcta,
                    primaryButtonAction = {
                        viewModelScope.launch {
                            // This is the same branding event AddBrandingCoroutine emits, written
                            // inline; emit can suspend while the buffer is full, which is why it
                            // runs in a launched coroutine.
                            cardActionEvents.emit(ActionMainFragmentToBusinessBrandingFragment(BrandingHomeScreenCardParams))
                        }
                    }
                )
            )

            // Submitted and Idle map to shared singleton instances rather than newly built cards.
            SignUpState.Submitted -> ConfirmDestination.instance


            SignUpState.Pending -> BusinessReferralCardListItem(
                actionCardState = ActionCardState(
                    titleRes = R.string.homeScreenInviteCardTitle,
                    primaryButtonAction = {
                        viewModelScope.launch {
                            cardActionEvents.emit(TapOnBusinessReferralCard)
                            // Both steps run in one coroutine, so the referral tap event is fully
                            // emitted before businessInviteNavigationEmitter is called.
                            businessInviteNavigationEmitter(this@BusinessCallToActionCardsViewModel)
                        }
                    },
                    secondaryButtonAction = {
                        viewModelScope.launch {
                            AnalyticsTracker.track(SIGNUP_HOMESCREEN_DISMISS)
                            // Analytics is recorded first; this emit then waits until the
                            // dismissal collectors take the event.
                            cardDismissEvents.emit(TapOnDismissBusinessReferral)
                        }
                    }
                ),
                onTermsTap = {
                    viewModelScope.launch {
                        // Called inside viewModelScope like the other emitter helpers, with this
                        // view model passed in.
                        termsLinkEmitter(this@BusinessCallToActionCardsViewModel)
                    }
                }
            )

            SignUpState.Idle -> CancelDestination.instance
            // Yes opens the rating directly, with no coroutine; No launches
            // feedbackNavigationEmitter in viewModelScope.
            SignUpState.Approved -> AddRatingActionCardListItem(
                onYesTap = {
                    appRatingRepository.openRating()
                },
                onNoTap = {
                    viewModelScope.launch {
                        feedbackNavigationEmitter(this@BusinessCallToActionCardsViewModel)
                    }
                }
            )
            null -> null
        }
    }
}
