/*
 * Acts as the Boolean callback for one notification switch: each toggle launches, in the view
 * model's scope, a write of that one setting followed by a reload of all notification settings.
 */
package app.settings2

import androidx.lifecycle.viewModelScope
import app.notification.NotificationSetting2
import kotlinx.coroutines.launch

internal class NotificationToggleHandler(
    private val viewModel: NotificationSettingsViewModel,
    private val setting: NotificationSetting2,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.viewModelScope.launch {
            // Settings are reloaded whether the update succeeded or failed
            viewModel.notificationsRepository.setNotificationTo(setting, isChecked)
            viewModel.loadNotificationSettings()
        }
    }
}
