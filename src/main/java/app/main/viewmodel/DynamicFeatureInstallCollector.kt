/*
 * Reacts to every collected app state by downloading the Ziiboard dynamic feature through the view
 * model's repository. It then enables the keyboard service component if the download succeeds and
 * disables it if it fails, logging either outcome. The state value itself is never inspected, so
 * each emission starts a fresh download attempt. The repository, the package manager context and
 * the logger are all reached through the shared view model.
 */
package app.main.viewmodel

import android.content.ComponentName
import android.content.pm.PackageManager
import features.DynamicFeature
import com.solsario.app.main.states.AppState
import kotlinx.coroutines.flow.FlowCollector

class DynamicFeatureInstallCollector(
    private val viewModel: SolsarioActivityViewModel
) : FlowCollector<AppState> {

    // Toggles the keyboard service depending on whether the feature module could be installed
    suspend fun installZiiboard() {
        viewModel.dynamicFeatureRepository.downloadDynamicFeature(DynamicFeature.Ziiboard)
            .onSuccess {
                // DONT_KILL_APP changes the component's enabled state without stopping the running
                // app process.
                viewModel.packageManagerRepository.context.packageManager.setComponentEnabledSetting(
                    ComponentName(
                        "com.solsario.app",
                        "com.solsario.ziiboard.SolsarioKeyboardService"
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
                )
                viewModel.logger.debug(null, DynamicFeatureInstalledLog)
            }.onFailure { e ->
                viewModel.packageManagerRepository.context.packageManager.setComponentEnabledSetting(
                    ComponentName(
                        "com.solsario.app",
                        "com.solsario.ziiboard.SolsarioKeyboardService"
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                )
                viewModel.logger.debug(null, DynamicFeatureInstallFailedLog(e))
            }
    }

    /**
     * Any filtering of states has to happen before values reach this collector, because every
     * emission triggers installation.
     */
    override suspend fun emit(state: AppState) {
        installZiiboard()
    }
}
