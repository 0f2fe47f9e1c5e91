/*
 * Emits ActionOnlyNavDirections for action_mainFragment_to_settingsFragment, with no arguments, on
 * the home view model's events for its collectors; collect must be called from a coroutine.
 */
package app.wallet.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.HomeFragment

internal class HomeSettingsNavigationCollector(
    private val fragment: HomeFragment,
) {

    suspend fun collect() {
        with(fragment) {
            homeViewModel.events.emit(
                ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment)
            )
        }
    }
}
