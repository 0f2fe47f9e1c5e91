/*
 * Keeps a verification code input in step with its text field: every text change hides the error,
 * stores the trimmed text as the code, and redraws the boxes.
 */
package app.onboarding3

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solsario.app.features.onboarding.views.VerificationCodeInput

class VerificationCodeTextWatcher(private val codeInput: VerificationCodeInput) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        codeInput.binding.error.visibility = View.GONE
        codeInput.code = s.toString().trim()
        codeInput.refreshBoxes()
    }

}
