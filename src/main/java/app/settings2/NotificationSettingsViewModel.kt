package app.settings2

import androidx.activity.o_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.DataState
import app.common.DataStateError
import app.common.DataStateLoaded
import app.common.DataStateLoading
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

    /**
     * Starts in Loading until the first repository result replaces it.
     */
    private val settingsState: MutableStateFlow<DataState<List<SwitchListItem>>> =
        MutableStateFlow(DataStateLoading())
    private val toggleHandlers: MutableMap<NotificationSetting2, NotificationToggleHandler> =
        mutableMapOf()
    val uiState: StateFlow<DataState<List<SwitchListItem>>> = settingsState.asStateFlow()

    init {
        o_2.s(viewModelScope, 0L, { _: Int -> loadNotificationSettings() }, 31)
    }

    internal suspend fun loadNotificationSettings(): Result<List<NotificationSetting>> {
        val notificationsResult = notificationsRepository.notificationSettings()
        notificationsResult
            .onSuccess { settings ->
                val switchesList = settings.map {
                    SwitchListItem(
                        title = it.type.stringResId,
                        switchState = it.enabled,
                        onToggleChange = toggleHandlers.getOrPut(it.type) {
                            NotificationToggleHandler(this, it.type)
                        },
                    )
                }
                settingsState.value = DataStateLoaded(switchesList)
            }
        // A failure keeps the current state's listItems in the error state, so items already
        // loaded can still be shown.
        notificationsResult.exceptionOrNull()?.let {
            settingsState.value = DataStateError(ErrorMapper.map(it), settingsState.value.listItems)
        }
        // The result is returned unchanged, success or failure, to whoever started the load.
        return notificationsResult
    }
}
