/*
 * Finishes onboarding from the biometrics screen. It marks the user logged in and sets the app
 * state to active, and only after both emits navigation that pops the onboarding graph.
 */
package app.onboarding.viewmodels

import androidx.lifecycle.viewModelScope
import com.solsario.app.R
import com.solsario.app.main.states.AppState
import kotlinx.coroutines.launch
import navigation.NavigationEvent

fun EnableBiometricsViewModel.handleOnboardingFinished() {
    viewModelScope.launch {
        userRepository.markLoggedIn()
        appStateRepository.setAppState(AppState.STATE_ACTIVE)

        events.emit(NavigationEvent(R.id.pop_to_onboarding_navigation_graph))
    }
}
