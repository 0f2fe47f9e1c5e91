/*
 * Holds the state of a two-step passcode creation screen. pendingPasscode keeps the first entry
 * and attemptStep tracks the next step. The onPasscodeEntered extension reads and changes these
 * fields, which is why they are internal. Screens observe only the read-only flows.
 */
package app.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import com.solsario.app.features.onboarding.models.PasscodeValidationState
import com.solsario.library.apputils.repositories.AppStateRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logging.Logger
import navigation.NavigationEvent
import app.security.biometric.BiometricRepository
import app.security.biometric.PasscodeAttemptTracker
import app.user.repository.UserRepository

class CreatePasscodeViewModel(
    internal val passcodeRepository: PasscodeAttemptTracker,
    internal val appStateRepository: AppStateRepository,
    internal val biometricRepository: BiometricRepository,
    internal val userRepository: UserRepository,
) : ViewModel() {

    /**
     * With no replay or buffer, an emission made while nothing collects is dropped.
     */
    internal val validationEvents = MutableSharedFlow<PasscodeValidationState>()

    internal var pendingPasscode = ""

    internal var attemptStep = 1

    internal val navigationEvents = MutableSharedFlow<NavigationEvent>()

    internal val logger by Logger.lazyLogger("CreatePassCodeViewModel")

    val navigationFlow = navigationEvents.asSharedFlow()

    val validationFlow = validationEvents.asSharedFlow()

}
