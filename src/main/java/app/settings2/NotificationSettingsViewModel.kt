/*
 * Loads notification settings when the view model is created and exposes them as a DataState of
 * switch list items. Each setting type gets one NotificationToggleHandler, cached in
 * toggleHandlers, so later reloads reuse the same handler object.
 */
package app.settings2

import androidx.activity.o_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.DataState
import app.common.DataState.DataStateError
import app.common.DataState.DataStateLoaded
import app.common.DataState.DataStateLoading
import app.graphql.adapters.ErrorMapper
import app.listitems2.SwitchListItem
import app.notification.NotificationSetting
import app.notification.NotificationSetting2
import app.notifications.NotificationsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NotificationSettingsViewModel(
    internal val notificationsRepository: NotificationsRepository,
) : ViewModel() {

    private val settingsState: MutableStateFlow<DataState<SwitchListItem>> =
        MutableStateFlow(DataStateLoading())
    /**
     * Keyed by setting type; getOrPut means a type seen on a later load keeps the handler made on
     * its first load.
     */
    private val toggleHandlers: MutableMap<NotificationSetting2, NotificationToggleHandler> =
        mutableMapOf()
    val uiState: StateFlow<DataState<SwitchListItem>> = settingsState.asStateFlow()

    init {
        // The lambda ignores its Int argument and only starts loadNotificationSettings.
        o_2.s(viewModelScope, 0L, { _: Int -> loadNotificationSettings() }, 31)
    }

    internal suspend fun loadNotificationSettings(): Result<List<NotificationSetting>> {
        val notificationsResult = notificationsRepository.notificationSettings()
        notificationsResult
            .onSuccess { settings ->
                val switchesList = settings.map {
                    SwitchListItem(
                        stringResId = it.type.stringResId,
                        checked = it.enabled,
                        onCheckChanged = toggleHandlers.getOrPut(it.type) {
                            NotificationToggleHandler(this, it.type)
                        },
                    )
                }
                settingsState.value = DataStateLoaded(switchesList)
            }
        notificationsResult.exceptionOrNull()?.let {
            // On failure the error state carries over the previous state's list items. A failed
            // reload after a success therefore keeps the shown switches, while a first failure
            // carries whatever the initial loading state holds.
            settingsState.value = DataStateError(ErrorMapper.toMessage(it), settingsState.value.listItems)
        }
        // The repository result is returned as is, failures included.
        return notificationsResult
    }
}
