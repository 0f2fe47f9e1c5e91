/*
 * Checks lock-screen passcodes: each entry is SHA-256 hashed and compared with the stored hash. A
 * failure raises the attempt count and emits a fail state. A success emits, tracks the count and
 * resets it. A locked tracker, at creation or after a failure, logs the user out, and a true
 * biometric result makes the app active.
 */
package security.viewmodels

import analytics.events.LoginAction
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.launchCollectIn
import app.holders.LogOutUseCase
import app.security.biometric.BiometricRepository
import app.security.biometric.PasscodeAttemptTracker
import app.user.repository.UserRepository
import crypto.Sha256Util
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.PasscodeValidationState
import com.solsario.app.main.states.AppState
import com.solsario.library.analytics.models.LogoutReason
import com.solsario.library.analytics.models.LogoutSource
import com.solsario.library.analytics.models.SECURITY_ENTER_PINCODE
import com.solsario.library.apputils.repositories.AppStateRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import logging.TaggedLogger
import store.keys.StoreKey
import tracking.AnalyticsTracker

class EnterPasscodeViewModel(
    val passcodeRepository: PasscodeAttemptTracker,
    internal val appStateRepository: AppStateRepository,
    internal val userRepository: UserRepository,
    private val logOutUseCase: LogOutUseCase,
    internal val biometricRepository: BiometricRepository,
) : ViewModel() {

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("EnterPasscodeViewModel")
    /**
     * With no replay, a result reaches only collectors already subscribed and is dropped if there
     * are none.
     */
    private val attemptsFlow = MutableSharedFlow<PasscodeValidationState>()
    val state = attemptsFlow.asSharedFlow()

    /**
     * Read from the plain store on every access; a missing value counts as disabled.
     */
    internal val isBiometricEnabled: Boolean
        get() = userRepository.store.get(StoreKey.Plain("isBiometryEnabled", Boolean::class)) ?: false

    fun promptBiometric(fragment: Fragment) {
        // Prompts only when biometry is on and the app is locked; any other state skips it.
        if (isBiometricEnabled.not() || appStateRepository.getAppState() != AppState.STATE_LOCKED) return
        biometricRepository.showBiometricPrompt(
            fragment, fragment.getString(R.string.lockScreenBiometryPrompt)
        )
    }

    init {
        biometricRepository.promptState.filter { it }.launchCollectIn(this) {
            appStateRepository.setAppState(AppState.STATE_ACTIVE)
        }

        // Checked at creation, so a tracker already locked by earlier failures logs out before any
        // entry.
        logoutIfNoAttemptsLeft()
    }

    fun onPasscodeEntered(passcode: String) {

        viewModelScope.launch {

            with(passcodeRepository) {
                // Compares hex digests, so the secure entry must hold the passcode's SHA-256 hex;
                // a missing entry counts as a failure.
                if (Sha256Util.sha256Hex(passcode) != store.get(StoreKey.Secure("passcode", String::class))) {
                    // Failed validation
                    setPasscodeAttemptsCount(getPasscodeAttemptsCount() + 1)
                    // Emitted before the lock check, so the UI gets the fail result even when
                    // logout follows.
                    attemptsFlow.emit(PasscodeValidationState.PASSCODE_FAIL)
                    logoutIfNoAttemptsLeft()
                } else {
                    // Success validation
                    attemptsFlow.emit(PasscodeValidationState.PASSCODE_SUCCESS)
                    // Tracked before the reset, so the event carries the failed tries before this
                    // success, for example 2 after two misses.
                    AnalyticsTracker.track(SECURITY_ENTER_PINCODE(LoginAction.INSTANCE, getPasscodeAttemptsCount()))
                    setPasscodeAttemptsCount(0)
                }
            }
        }

    }

    private fun logoutIfNoAttemptsLeft() {
        if (passcodeRepository.isLocked) {
            logger.debug { "logging out no attempts left" }
            viewModelScope.launch {
                logOutUseCase(LogoutSource.LOGIN, LogoutReason.BRUTEFORCE)
            }
        }
    }

    /** The keyboard's biometry button (shown when nothing is typed): asks for biometrics again. */
    fun onExitClicked(fragment: Fragment) = promptBiometric(fragment)

    fun logout(source: LogoutSource, reason: LogoutReason) {
        viewModelScope.launch { logOutUseCase(source, reason) }
    }
}
