/*
 * Emits ActionOnlyNavDirections for action_mainFragment_to_settingsFragment on the receive view
 * model's actions, the same action HomeSettingsNavigationCollector emits on the home view model.
 */
package app.wallet.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.ReceiveFragment

internal class ReceiveFragmentListenerCollector(
    private val fragment: ReceiveFragment
) {

    suspend fun collect(): Unit = with(fragment) {
        viewModel.actions.emit(
            ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment)
        )
    }
}
