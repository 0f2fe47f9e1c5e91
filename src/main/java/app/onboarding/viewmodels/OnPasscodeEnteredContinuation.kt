/*
 * Runs two-step passcode creation. The first call stores the entry and asks for it again; the
 * second compares the two entries. On a match it saves the SHA-256 hex of the passcode under
 * "passcode" and reports success. It then routes to biometric setup if strong biometrics can
 * authenticate, and otherwise finishes onboarding directly. On a mismatch it reports failure and
 * returns to step one.
 */
package app.onboarding.viewmodels

import analytics.AnalyticsTracker
import analytics.events.NewAuthAction
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.PasscodeValidationState
import com.solsario.app.main.states.AppState
import com.solsario.library.analytics.models.SECURITY_CONFIRM_PINCODE
import com.solsario.library.analytics.models.SECURITY_CREATE_PINCODE
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import store.interfaces.KeyValueStore
import crypto.Sha256Util

fun CreatePasscodeViewModel.onPasscodeEntered(passcode: String) {
    viewModelScope.launch {
        // Only steps 1 and 2 are handled; the increment below keeps the value within that range.
        when (attemptStep) {
            1 -> { // First step
                pendingPasscode = passcode
                AnalyticsTracker.track(SECURITY_CREATE_PINCODE(NewAuthAction.INSTANCE))
                validationEvents.emit(PasscodeValidationState.PASSCODE_ENTER_AGAIN)
            }

            2 -> {
                if (pendingPasscode == passcode) {
                    val sha256passcode = Sha256Util.sha256Hex(passcode)
                    passcodeRepository.store[KeyValueStore.Key("passcode", String::class)] = sha256passcode
                    // This is a separate coroutine, so the logging and analytics after it may run
                    // before the success event and navigation are emitted.
                    viewModelScope.launch {
                        validationEvents.emit(PasscodeValidationState.PASSCODE_SUCCESS)
                        // Only BIOMETRIC_SUCCESS counts; any other status, for example when no
                        // biometrics are enrolled, skips biometric setup.
                        val biometricsAvailable = BiometricManager.from(biometricRepository.context)
                            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
                        if (biometricsAvailable) {
                            logger.debug(null) { "navigating to biometrics setup" }
                            navigationEvents.emit(NavigationEvent(R.id.action_create_passcode_fragment_to_enable_biometrics_fragment))
                        } else {
                            // These are the same finishing steps as handleOnboardingFinished, used
                            // when biometrics cannot be offered.
                            userRepository.markLoggedIn()
                            appStateRepository.setAppState(AppState.STATE_ACTIVE)
                            logger.debug(null) { "onboarding finished" }
                            navigationEvents.emit(NavigationEvent(R.id.pop_to_onboarding_navigation_graph))
                        }

                    }
                    logger.debug(null) { "passcode set successfully" }
                    AnalyticsTracker.track(SECURITY_CONFIRM_PINCODE(NewAuthAction.INSTANCE))
                    // The step counter is left unchanged once the passcode is set
                    return@launch
                } else {
                    // Second step failed
                    validationEvents.emit(PasscodeValidationState.PASSCODE_FAIL)
                }
            }
        }
        // Reached after step 1 (1 becomes 2) and after a mismatch at step 2 (2 becomes 3, which
        // resets to 1), so a failed confirmation restarts from the first entry.
        attemptStep++
        if (attemptStep == 3) attemptStep = 1
    }
}
