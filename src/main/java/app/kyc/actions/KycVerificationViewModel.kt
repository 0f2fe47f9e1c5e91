/*
 * Runs an Ixrerex ID scan screen. connectToCamera starts collectors on four repository flows
 * (state, uiState, scanEvents, retryRequests), and each one hands its values to a small action
 * class in this package. Those classes write back into the internal mutable flows here, and
 * screens observe the read-only views. connectToCamera must run before any repository events reach
 * the screen. Calling it again cancels and restarts every collector. When the view model is
 * cleared, the SDK is released.
 */
package app.kyc.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.IxrerexEvent
import app.analytics.tracking.AnalyticsTracker
import app.kyc.ixrerex.IxrerexRepository
import app.onboarding.usecases.SignUpNavigationUseCase
import app.signup.challenges.SignUpRepository
import app.user.repository.UserRepository
import analytics.events.BackCamera
import analytics.events.FaceCamera
import analytics.events.FrontCamera
import com.solsario.app.R.id as ViewIds
import com.solsario.app.features.kyc.states.KycVerificationState
import com.solsario.app.features.kyc.states.KycVerificationUiState
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.styles.views.B2
import com.ixrerex.nv.custom.NetverifyCustomConfirmationView
import com.ixrerex.nv.custom.NetverifyCustomScanView
import com.solsario.library.analytics.models.KYC_BEGIN_ID_SCAN
import com.solsario.library.analytics.models.KYC_COMPLETE_ID_SCAN
import com.solsario.library.analytics.models.KYC_RETAKE_ID_SCAN
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.TaggedLogger

/**
 * Holds the Ixrerex verification UI state and its one-off navigation and step events; the action
 * classes in this package work through its internal members.
 */
@Suppress("LongParameterList")
class KycVerificationViewModel(
    internal val ixrerexRepository: IxrerexRepository,
    internal val userRepository: UserRepository,
    internal val signUpRepository: SignUpRepository,
    internal val signUpNavigationUseCase: SignUpNavigationUseCase
) : ViewModel() {

    /**
     * Starts as null until UiStateCollector publishes the first repository UI state.
     */
    internal val uiStateFlow = MutableStateFlow<KycVerificationUiState?>(null)

    /**
     * Created with no replay and no buffer. emit suspends until every current subscriber has the
     * value, and a value emitted while nobody collects is lost.
     */
    internal val navigationEvents: MutableSharedFlow<NavDirections> = MutableSharedFlow()

    /**
     * Receives one Unit for each value of the repository's scanEvents.
     */
    internal val firstStepEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Receives one Unit for each value of the repository's retryRequests.
     */
    internal val secondStepEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * The logger is created lazily under this tag and is shared with the action classes.
     */
    internal val logger by TaggedLogger.LoggerComposables.lazyLogger("KycVerificationViewModel")

    val uiState = uiStateFlow.asStateFlow()

    val firstStepFlow = firstStepEvents.asSharedFlow()

    val secondStepFlow = secondStepEvents.asSharedFlow()

    val navigationFlow: SharedFlow<NavDirections> = navigationEvents.asSharedFlow()

    /**
     * Kept so that the next connectToCamera call can cancel the running retry collector.
     */
    var retryJob: Job? = null

    /**
     * Parent job of the state, UI-state and scan-event collectors and of the view attach.
     * Cancelling it stops all of them.
     */
    var stateCollectJob: Job? = null

    /**
     * Builds the text for the analytics debug log, using the state's own string form and the
     * retake flag.
     */
    private class SendEventMessage(private val state: KycVerificationState, private val enabled: Boolean) :
        () -> String {
        override fun invoke() = "sendEvent: $state $enabled"
    }

    /**
     * Example: INITIAL with a logged-in user goes to the root action, and INITIAL with no login
     * opens the passcode graph. RESTART goes to the root action whatever the login state is.
     */
    internal fun getLaunchDirections(style: ChallengeLaunchStyle) = when (style) {
        ChallengeLaunchStyle.INITIAL -> when {
            userRepository.isLoggedIn -> ActionOnlyNavDirections(ViewIds.action_kycSuccessFragment_to_root)
            else -> ActionOnlyNavDirections(ViewIds.openPassCodeNavigationGraph)
        }
        ChallengeLaunchStyle.RESTART ->
            ActionOnlyNavDirections(ViewIds.action_kycSuccessFragment_to_root)
    }

    // Tracks the analytics event of a scan step; `enabled` marks a retaken scan
    internal fun logScanAnalytics(
        state: KycVerificationState,
        enabled: Boolean
    ) {

        logger.debug(null, SendEventMessage(state = state, enabled = enabled))

        // Finished tracks completion for the face camera. ScanBack, ScanFace and ScanFront track
        // begin or retake for their own camera, chosen by the flag. ScanBackFinished and
        // ScanFrontFinished track completion. Any other state tracks nothing.
        if (state == KycVerificationState.Finished) {
            AnalyticsTracker.track(KYC_COMPLETE_ID_SCAN(FaceCamera.INSTANCE, IxrerexEvent.instance))
        } else if (state == KycVerificationState.ScanBack) {
            if (enabled) {
                AnalyticsTracker.track(KYC_RETAKE_ID_SCAN(BackCamera.INSTANCE, IxrerexEvent.instance))
            } else {
                AnalyticsTracker.track(KYC_BEGIN_ID_SCAN(BackCamera.INSTANCE, IxrerexEvent.instance))
            }
        } else if (state == KycVerificationState.ScanBackFinished) {
            AnalyticsTracker.track(KYC_COMPLETE_ID_SCAN(BackCamera.INSTANCE, IxrerexEvent.instance))
        } else if (state == KycVerificationState.ScanFace) {
            if (enabled) {
                AnalyticsTracker.track(KYC_RETAKE_ID_SCAN(FaceCamera.INSTANCE, IxrerexEvent.instance))
            } else {
                AnalyticsTracker.track(KYC_BEGIN_ID_SCAN(FaceCamera.INSTANCE, IxrerexEvent.instance))
            }
        } else if (state == KycVerificationState.ScanFront) {
            if (enabled) {
                AnalyticsTracker.track(KYC_RETAKE_ID_SCAN(FrontCamera.INSTANCE, IxrerexEvent.instance))
            } else {
                AnalyticsTracker.track(KYC_BEGIN_ID_SCAN(FrontCamera.INSTANCE, IxrerexEvent.instance))
            }
        } else if (state == KycVerificationState.ScanFrontFinished) {
            AnalyticsTracker.track(KYC_COMPLETE_ID_SCAN(FrontCamera.INSTANCE, IxrerexEvent.instance))
        }
    }

    /**
     * Hands the screen's views to the SDK and follows the repository: its scan states and UI
     * states, the front-side back events (first step) and the retries after a cancel (second
     * step). A new view replaces the previous collectors.
     */
    fun connectToCamera(
        scanView: NetverifyCustomScanView,
        confirmationView: NetverifyCustomConfirmationView,
        descriptionText: B2,
        challengeType: SignUpChallenge.IxrerexIdVerification,
        challengeLaunchStyle: ChallengeLaunchStyle,
    ) {
        // Cancelling first keeps an earlier view's collectors from staying alive. Otherwise every
        // repository value would be handled twice, for example emitting the same navigation twice.
        stateCollectJob?.cancel()
        retryJob?.cancel()
        // The collectors are child launches, so cancelling this single job stops all three
        // together with the attach call below.
        stateCollectJob = viewModelScope.launch {
            // A new InitScanCoroutine is built for every state, using the challenge and launch
            // style passed to this call.
            launch { ixrerexRepository.state.collect { InitScanCoroutine(this@KycVerificationViewModel, challengeType, challengeLaunchStyle)(it) } }
            launch { ixrerexRepository.uiState.collect { UiStateCollector(this@KycVerificationViewModel, challengeType, challengeLaunchStyle)(it) } }
            launch { ixrerexRepository.scanEvents.collect { FirstStepEmitCoroutine(this@KycVerificationViewModel)() } }
            // The attach runs in the parent coroutine body itself, so cancelling stateCollectJob
            // also cancels it while it is suspended.
            ViewAttachCoroutine(this@KycVerificationViewModel, scanView, confirmationView, descriptionText)()
        }
        // The retry collector runs in its own job beside the others, and both jobs are cancelled
        // at the top of each call.
        retryJob = viewModelScope.launch {
            ixrerexRepository.retryRequests.collect { SecondStepEmitCoroutine(this@KycVerificationViewModel)() }
        }
    }

    suspend fun actOnBackTapped() = OnBackTappedAction(this).run()

    suspend fun actOnConfirmTapped() = OnConfirmTappedAction(this).run()

    suspend fun actOnRetakeTapped() = OnRetakeTappedAction(this).run()

    /**
     * Launched in viewModelScope, so the caller need not suspend, and the action is cancelled when
     * the view model is cleared.
     */
    fun onSystemBackTapped() {
        viewModelScope.launch { OnSystemBackTappedAction(this@KycVerificationViewModel).run() }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled by ViewModel on clear; the SDK release is added here as
        // well.
        ixrerexRepository.releaseSdk()
    }
}
