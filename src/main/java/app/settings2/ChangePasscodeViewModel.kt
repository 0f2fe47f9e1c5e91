/*
 * Holds the state of a three-step passcode change and hands each entry to
 * PasscodeEnteredCoroutine. That coroutine reads and advances step and enteredPasscode, then emits
 * its results on the two shared flows that the UI collects.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import app.holders.LogOutUseCase
import app.security.biometric.PasscodeAttemptTracker
import com.solsario.app.features.onboarding.models.PasscodeValidationState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import passcode.OldPasscodeState

class ChangePasscodeViewModel(
    val passcodeRepository: PasscodeAttemptTracker,
    val logOutUseCase: LogOutUseCase,
) : ViewModel() {
    val passcodeEvents = MutableSharedFlow<PasscodeValidationState>()
    val validationEvents = MutableSharedFlow<OldPasscodeState>()
    val passcodeEventsState = passcodeEvents.asSharedFlow()
    val validationState = validationEvents.asSharedFlow()
    /**
     * Keeps the step-2 entry in plain form until step 3 compares the confirmation against it.
     */
    var enteredPasscode: String = ""

    // 1: old passcode check, 2: new passcode entry, 3: new passcode confirmation
    var step: Int = 1

    suspend fun passcodeEntered(passcode: String) = PasscodeEnteredCoroutine(this, passcode).run()

    suspend fun logout() = LogoutCoroutine(this).run()
}
