/*
 * Handles the backspace press: an empty passcode triggers the biometric listener, otherwise the
 * last character is removed.
 */
package app.onboarding3

import android.view.View
import com.solsario.app.features.onboarding.views.PasscodeKeyboard

class BackspaceClick(private val keyboard: PasscodeKeyboard) : (View) -> Unit {
    override fun invoke(view: View) {
        if (keyboard.passcode.isEmpty()) {
            keyboard.useBiometricAuthListener()
        } else {
            val passcode = keyboard.passcode
            val index = passcode.length - 1
            // For "123", index 2 gives "12".
            keyboard.passcode = passcode.take(if (index >= 0) index else 0)
        }
    }
}
