/*
 * Shows the biometry state on the switch. The listener is detached while isChecked is set, so this
 * update does not trigger the toggle handler, and then it is reattached.
 */
package privacysecurity

import com.solsario.app.features.user.fragments.PrivacySecurityFragment

class PrivacyStateCollector(private val fragment: PrivacySecurityFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isOn: Boolean) {
        fragment.binding.switchView.setOnCheckedChangeListener(null)
        fragment.binding.switchView.isChecked = isOn
        fragment.binding.switchView.setOnCheckedChangeListener(fragment.biometricToggleListener)
    }
}
