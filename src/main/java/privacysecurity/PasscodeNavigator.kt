/*
 * Opens the change-passcode screen from the privacy and security screen, passing no arguments and
 * no navigation options.
 */
package privacysecurity

import com.solsario.app.R
import app.extensions.findNavController
import com.solsario.app.features.user.fragments.PrivacySecurityFragment

class PasscodeNavigator(private val fragment: PrivacySecurityFragment):() -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.action_privacySecurityFragment_to_changePasscodeFragment, null, null)
    }
}
