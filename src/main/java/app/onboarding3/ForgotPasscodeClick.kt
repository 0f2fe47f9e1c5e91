/*
 * Forwards a click to the keyboard's forgot-passcode listener; the clicked view is ignored.
 */
package app.onboarding3

import android.view.View
import com.solsario.app.features.onboarding.views.PasscodeKeyboard

class ForgotPasscodeClick(private val keyboard: PasscodeKeyboard) : (View) -> Unit {
    override fun invoke(view: View) {
        keyboard.forgotPasscodeListener()
    }
}
