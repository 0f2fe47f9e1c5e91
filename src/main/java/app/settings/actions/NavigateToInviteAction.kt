/*
 * Passes the view model an ActionOnlyNavDirections with the action to the invite screen, which has
 * no arguments, through launchAction rather than navigating directly.
 */
package app.settings.actions

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.settings.fragments.SettingsFragment

class NavigateToInviteAction(fragment: SettingsFragment) : () -> Unit {

    private val fragment: SettingsFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        fragment.viewModel.launchAction(ActionOnlyNavDirections(R.id.action_settingsFragment_to_InviteFragment))
    }
}
