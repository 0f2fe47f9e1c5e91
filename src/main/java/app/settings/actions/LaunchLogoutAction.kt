/*
 * Starts viewModel.logout() in a coroutine on the view model's viewModelScope and returns at once,
 * without waiting for the logout to finish.
 */
package app.settings.actions

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.settings.fragments.SettingsFragment
import kotlinx.coroutines.launch

class LaunchLogoutAction(fragment: SettingsFragment) : () -> Unit {

    private val fragment: SettingsFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.logout() }
    }
}
