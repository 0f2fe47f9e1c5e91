/*
 * Sends the view model's launchAction an ActionOnlyNavDirections for the privacy and security
 * action. No bundle arguments are attached to it.
 */
package app.settings.actions

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.settings.fragments.SettingsFragment

class NavigateToPrivacySecurityAction(fragment: SettingsFragment) : () -> Unit {

    private val fragment: SettingsFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        fragment.viewModel.launchAction(ActionOnlyNavDirections(R.id.action_settingFragment_to_privacySecurityFragment))
    }
}
