/*
 * Asks the settings view model, through launchAction, to follow the action to the profile info
 * screen, which is wrapped in an argument-free ActionOnlyNavDirections.
 */
package app.settings.actions

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.settings.fragments.SettingsFragment

class NavigateToProfileInfoAction(fragment: SettingsFragment) : () -> Unit {

    private val fragment: SettingsFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        fragment.viewModel.launchAction(ActionOnlyNavDirections(R.id.action_settingsFragment_to_profileInfoFragment))
    }
}
