/*
 * Chooses keyboard handling from the active user's account type. For a business account it
 * collects the app state flow. For a personal account or no user it disables the keyboard service
 * component without killing the app.
 */
package app.main.viewmodel

import android.content.ComponentName
import android.content.pm.PackageManager
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.user.models.Account
import mapping.toAccountType

internal suspend fun updateZiiboardStatusJob(
    viewModel: SolsarioActivityViewModel,
    activeUser: Account?,
) {
    // A null user gives a null type, which the else-if branch handles like a personal account.
    val userType = activeUser?.toAccountType()

    if (userType == AccountType.BUSINESS) {
        viewModel.logger.debug { "user is business" }
        viewModel.logger.debug(null, AppStateCollectionMessage)

        // This suspends for as long as the collection runs, so the caller's coroutine stays
        // occupied.
        viewModel.appStateRepository.getAppStateFlow()
            .collect(
                ActiveStateEmitter(
                    DynamicFeatureInstallCollector(viewModel),
                ),
            )
    } else if (userType == AccountType.PERSONAL || userType == null) {
        viewModel.logger.debug { "user is not business" }

        // DONT_KILL_APP below keeps the running process alive after the component is disabled.
        val context = viewModel.packageManagerRepository.context

        // The keyboard service is disabled for accounts that are not business accounts
        context.packageManager.setComponentEnabledSetting(
            ComponentName(
                "com.solsario.app",
                "com.solsario.ziiboard.SolsarioKeyboardService",
            ),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )
    }
}
