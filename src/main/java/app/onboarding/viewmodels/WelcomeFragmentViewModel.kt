package app.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding.SkipContainerEvent
import app.remoteconfig.RemoteConfigRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * Sharing is eager, so the timeline starts when the ViewModel is created: Delayed at 3 s, Expired
 * at 13 s. combine emits nothing until configFlow has produced a value, so the state stays false
 * until then.
 */
class WelcomeFragmentViewModel(remoteConfig: RemoteConfigRepository) : ViewModel() {
    // Whether the skip container is shown, driven by a fixed timeline of events and the remote config.
    val showSkipContainer =
        combine(
                flow {
                    emit(SkipContainerEvent.Visible)
                    delay(3000L)
                    emit(SkipContainerEvent.Delayed)

                    delay(10000L)
                    // Once expired, the container stays visible.
                    emit(SkipContainerEvent.Expired)
                },
                remoteConfig.configFlow,
            ) { event, isSkipEnabled ->
                // Shown once expired, or while delayed when the remote config has provided a value.
                event == SkipContainerEvent.Expired ||
                    (event == SkipContainerEvent.Delayed && isSkipEnabled != null)
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = false)

    private val bottomSheetShown = MutableStateFlow(false)

    /** Whether the account-type sheet is up: after the intro, or at once when it is skipped. */
    val showBottomSheet = bottomSheetShown.asStateFlow()

    /** Plays the intro's timeline (until the skip container expires), then shows the sheet. */
    suspend fun startIntro() {
        delay(13000L)
        bottomSheetShown.value = true
    }

    fun skipIntro() {
        bottomSheetShown.value = true
    }
}
