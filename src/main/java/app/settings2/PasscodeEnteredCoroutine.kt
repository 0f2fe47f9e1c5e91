/*
 * Handles one passcode entry according to the view model's current step. Step 1 compares the
 * entry's SHA-256 hex with the stored value and counts failed attempts. Step 2 keeps the new
 * entry, and step 3 stores its hash only if the confirmation matches. Results are emitted on the
 * view model's flows, and then the step usually advances.
 */
package app.settings2

import analytics.AnalyticsTracker
import analytics.events.ChangeAction
import crypto.Sha256Util
import com.solsario.app.features.onboarding.models.PasscodeValidationState
import com.solsario.library.analytics.models.SECURITY_CONFIRM_PINCODE
import com.solsario.library.analytics.models.SECURITY_CREATE_PINCODE
import com.solsario.library.analytics.models.SECURITY_ENTER_PINCODE
import store.interfaces.KeyValueStore
import passcode.OldPasscodeState

internal class PasscodeEnteredCoroutine(
    private val viewModel: ChangePasscodeViewModel,
    private val passcode: String,
) {
    suspend fun run() {
        val passcodeRepository = viewModel.passcodeRepository
        when (viewModel.step) {
            1 -> {
                if (Sha256Util.sha256Hex(passcode) ==
                    passcodeRepository.store.get(
                        KeyValueStore.Key("passcode", String::class)
                    )
                ) {
                    // Analytics receives the attempt count before the count is reset to zero two
                    // lines below.
                    AnalyticsTracker.track(
                        SECURITY_ENTER_PINCODE(
                            ChangeAction.INSTANCE,
                            passcodeRepository.getPasscodeAttemptsCount(),
                        )
                    )
                    viewModel.validationEvents.emit(OldPasscodeState.OLD_PASSCODE_SUCCESS)
                    passcodeRepository.setPasscodeAttemptsCount(0)
                } else {
                    passcodeRepository.setPasscodeAttemptsCount(passcodeRepository.getPasscodeAttemptsCount() + 1)
                    viewModel.validationEvents.emit(OldPasscodeState.OLD_PASSCODE_FAIL)
                    // Returning skips the step increment, so after a wrong old passcode the user
                    // stays on step 1.
                    return
                }
            }
            2 -> {
                viewModel.enteredPasscode = passcode
                AnalyticsTracker.track(SECURITY_CREATE_PINCODE(ChangeAction.INSTANCE))
                viewModel.passcodeEvents.emit(PasscodeValidationState.PASSCODE_ENTER_AGAIN)
            }
            3 -> {
                if (viewModel.enteredPasscode == passcode) {
                    passcodeRepository.store.put(
                        KeyValueStore.Key("passcode", String::class),
                        Sha256Util.sha256Hex(passcode)
                    )
                    viewModel.passcodeEvents.emit(PasscodeValidationState.PASSCODE_SUCCESS)
                    AnalyticsTracker.track(SECURITY_CONFIRM_PINCODE(ChangeAction.INSTANCE))
                    // Returning here leaves step at 3 after a successful change.
                    return
                }
                viewModel.passcodeEvents.emit(PasscodeValidationState.PASSCODE_FAIL)
            }
        }
        // Example: a step 1 success gives 2, and step 2 gives 3. A failed confirmation gives 4,
        // which wraps to 2, so the new passcode is entered again from the start.
        viewModel.step++
        if (viewModel.step == 4) {
            viewModel.step = 2
        }
    }
}
