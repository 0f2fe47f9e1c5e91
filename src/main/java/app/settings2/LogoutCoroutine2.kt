/*
 * Logs the user out through the view model's use case, passing settings as the source and user as
 * the reason.
 */
package app.settings2

import com.solsario.library.analytics.models.LogoutReason
import com.solsario.library.analytics.models.LogoutSource

internal suspend fun logoutCoroutine2(viewModel: SettingsViewModel) {
    viewModel.logOutUseCase(LogoutSource.SETTINGS, LogoutReason.USER)
}
