package privacy

import androidx.lifecycle.ViewModel
import app.security.biometric.BiometricRepository
import app.user.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrivacySecurityViewModel(
    val userRepository: UserRepository,
    internal val biometryRepository: BiometricRepository,
) : ViewModel() {
    init {
        // Only true events reach this block. A successful event switches biometry on, and nothing
        // here switches it off.
        biometryRepository.authEvents.filterEnabled().collectOnResume(owner = this@PrivacySecurityViewModel) {
            userRepository.setBiometryEnabled(isEnabled = true)
        }
    }

    val userSettings = userRepository.isBiometryEnabled
}

/**
 * Filters the flow to only emit `true` values.
 *
 * Returns:
 * A filtered flow containing only `true` values.
 */
internal fun Flow<Boolean>.filterEnabled(): Flow<Boolean> = BiometryEnabledFlow(this@filterEnabled)

/**
 * A flow that filters out `false` values, emitting only `true`.
 *
 * @property upstream [Flow] A flow of Boolean values to be filtered.
 */
internal class BiometryEnabledFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> by upstream {
    // Only collect is replaced. Every other Flow member delegates to upstream.
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(EnabledFilterCollector(collector))
    }

    /**
     * A FlowCollector that filters out false values.
     *
     * @property downstream [FlowCollector] The downstream Collector that will receive filtered values.
     */
    private class EnabledFilterCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<Boolean> by downstream {
        /**
         * False is dropped, not forwarded. Each true is forwarded, including repeats.
         */
        override suspend fun emit(value: Boolean) {
            when (value) {
                true -> downstream.emit(value = true)
                false -> Unit
            }
        }
    }
}
