/*
 * On each call, hands launchAction an argument-free ActionOnlyNavDirections for the action leading
 * from settings to notification settings.
 */
package app.settings.actions

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.settings.fragments.SettingsFragment

class NavigateToNotificationSettingsAction(fragment: SettingsFragment) : () -> Unit {

    private val fragment: SettingsFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        fragment.viewModel
            .launchAction(ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationSettingsFragment))
    }
}
