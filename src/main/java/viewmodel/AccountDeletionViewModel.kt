package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.security.biometric.PasscodeAttemptTracker
import com.solsario.app.features.onboarding.models.PasscodeValidationState
import crypto.Sha256Util
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import store.keys.StoreKey

/** The delete-account passcode sheet's view model: checks the typed passcode against the stored one. */
class AccountDeletionViewModel(private val passcodeRepository: PasscodeAttemptTracker) : ViewModel() {
    val navigationEvents = MutableSharedFlow<NavDirections>()
    val destinations = navigationEvents.asSharedFlow()
    private val passcodeStates = MutableSharedFlow<PasscodeValidationState>()
    val passcodeState = passcodeStates.asSharedFlow()

    /** The same check as the lock screen's: the entry's SHA-256 hex digest against the stored passcode. */
    fun onPasscodeEntered(passcode: String) {
        viewModelScope.launch {
            val stored = passcodeRepository.store.get(StoreKey.Secure("passcode", String::class))
            passcodeStates.emit(if (Sha256Util.sha256Hex(passcode) == stored) PasscodeValidationState.PASSCODE_SUCCESS else PasscodeValidationState.PASSCODE_FAIL)
        }
    }
}
