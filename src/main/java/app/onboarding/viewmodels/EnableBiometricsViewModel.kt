/*
 * Exposes the biometric prompt state as a flow that forwards only enabled signals and records each
 * one in the user repository, plus a shared flow of navigation directions. A nested Flow wraps the
 * prompt-state flow, and its nested collector screens each value before passing it downstream, so
 * the repository write in onEach runs only for forwarded values, and only while something collects
 * biometricEnabled.
 */
package app.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.security.biometric.BiometricRepository
import app.user.repository.UserRepository
import com.solsario.library.apputils.repositories.AppStateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach

class EnableBiometricsViewModel(
    internal val userRepository: UserRepository,
    internal val appStateRepository: AppStateRepository,
    internal val biometricRepository: BiometricRepository
) : ViewModel() {
    /**
     * With default settings there is no replay, so a direction emitted while nothing collects is
     * lost.
     */
    internal val events = MutableSharedFlow<NavDirections>()
    val eventFlow: SharedFlow<NavDirections> = events.asSharedFlow()

    /**
     * Collectors never learn that biometrics turned off. A recognised user switches biometrics on
     * (the setting the lock screen reads).
     */
    val biometricEnabled = BiometricEnabledFlow(flow = biometricRepository.promptState)
        .onEach { userRepository.setBiometryEnabled(isEnabled = true) }

    // Passes on only the `true` values of the wrapped flow.
    class BiometricEnabledFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
        /**
         * Each collection wraps the downstream collector and collects the wrapped flow again.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(BiometricEnabledCollector(collector))
        }

        class BiometricEnabledCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<Boolean> {
            /**
             * A false value is simply dropped, so for the values true, false, true the downstream
             * sees two emissions and setBiometryEnabled runs twice.
             */
            override suspend fun emit(value: Boolean) {
                if (value) {
                    collector.emit(value)
                }
            }
        }
    }

}
