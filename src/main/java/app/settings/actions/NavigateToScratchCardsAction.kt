/*
 * Gives launchAction an ActionOnlyNavDirections for the action from settings to the scratch cards
 * summary. The directions carry no arguments.
 */
package app.settings.actions

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.settings.fragments.SettingsFragment

class NavigateToScratchCardsAction(fragment: SettingsFragment) : () -> Unit {

    private val fragment: SettingsFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        fragment.viewModel
            .launchAction(ActionOnlyNavDirections(R.id.action_settingsFragment_to_scratchCardsSummaryFragment))
    }
}
