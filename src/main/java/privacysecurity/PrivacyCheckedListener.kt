/*
 * Handles the biometry switch. Turning it off disables biometry in the user repository at once,
 * while turning it on only shows the biometric prompt hosted by the fragment and enables nothing
 * itself.
 */
package privacysecurity

import android.widget.CompoundButton
import com.solsario.app.features.user.fragments.PrivacySecurityFragment

class PrivacyCheckedListener(val fragment: PrivacySecurityFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.viewModel.let {
            when (isChecked) {
                false -> {
                    it.userRepository.setBiometryEnabled(isChecked)
                }
                true -> {
                    it.biometryRepository.showBiometricPrompt(fragment, null)
                }
            }
        }
        buttonView?.isChecked = false
    }
}
