/*
 * Holds the state and events of the face liveness screen and two helpers used by
 * ZycFaceLivenessArgsCollector. faceEvents carries navigation, navigationEvents carries error
 * toasts, and loading drives the progress state, each with a read-only view.
 */
package app.zyc.viewmodels

import androidx.lifecycle.ViewModel
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import app.listitems2.ToastMessage
import com.solsario.app.navigation.NavigationEvent
import app.onboarding.usecases.SignUpNavigationUseCase
import app.signup.challenges.SignUpRepository
import app.user.repository.UserRepository
import com.solsario.app.zyc.events.ScanFailedEvent
import app.zyc.verification.ZycRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ZycFaceLivenessViewModel(
    val zycRepository: ZycRepository,
    val signUpRepository: SignUpRepository,
    val userRepository: UserRepository,
    val signUpNavigationUseCase: SignUpNavigationUseCase
) : ViewModel() {
    var activeJob: Job? = null
    val faceEvents = MutableSharedFlow<Any>()
    val loading = MutableStateFlow(false)
    val navigationEvents = MutableSharedFlow<Any>()
    val faceEventFlow: SharedFlow<Any> = faceEvents.asSharedFlow()
    val faceState: StateFlow<Boolean> = loading.asStateFlow()
    val navigationFlow: SharedFlow<Any> = navigationEvents.asSharedFlow()

    /**
     * Picks where sign-up goes after the KYC success screen. An initial launch goes to the root
     * when logged in and to the passcode graph otherwise, while a restart goes to the root. The
     * when is an expression with no else, so a new ChallengeLaunchStyle value will not compile
     * until it gets a branch.
     */
    internal fun navigationForStyle(launchStyle: ChallengeLaunchStyle): NavigationEvent {
        return when (launchStyle) {
            ChallengeLaunchStyle.INITIAL -> {
                if (userRepository.isLoggedIn) {
                    NavigationEvent(R.id.action_kycSuccessFragment_to_root)
                } else {
                    NavigationEvent(R.id.openPassCodeNavigationGraph)
                }
            }
            ChallengeLaunchStyle.RESTART -> {
                NavigationEvent(R.id.action_kycSuccessFragment_to_root)
            }
        }
    }

    /**
     * A blank message, such as the empty one built from a null localized message, shows the
     * generic subtitle resource; otherwise the text is shown with no resource id. The toast is
     * emitted before the pop.
     */
    internal suspend fun emitErrorAndExit(event: ScanFailedEvent) {
        val message = event.message.takeIf { it.isNotBlank() }
        val subtitleResId = if (event.message.isBlank()) {
            R.string.toastGenericErrorSubtitle
        } else {
            null
        }
        navigationEvents.emit(
            ToastMessage(
                headerResId = R.string.errorScreenDefaultHeader,
                descriptionResId = subtitleResId,
                descriptionMessage = message
            )
        )
        faceEvents.emit(NavigationEvent(R.id.popUpToZycIntroductionFragment))
    }
}
