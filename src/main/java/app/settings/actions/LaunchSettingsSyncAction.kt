/*
 * When called, launches onReportProblemTap on the settings view model's viewModelScope. The call
 * returns immediately, while that work runs in the coroutine.
 */
package app.settings.actions

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.settings.fragments.SettingsFragment
import kotlinx.coroutines.launch

internal class LaunchSettingsSyncAction(fragment: SettingsFragment) : () -> Unit {

    private val fragment: SettingsFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.onReportProblemTap() }
    }
}
