/*
 * Passes a collected app state on to the wrapped collector only when it equals STATE_ACTIVE and
 * silently drops every other state.
 */
package app.main.viewmodel

import com.solsario.app.main.states.AppState
import kotlinx.coroutines.flow.FlowCollector

class ActiveStateEmitter(private val upstream : FlowCollector<AppState>) : FlowCollector<AppState> {
    override suspend fun emit(value: AppState) {
        if (value == AppState.STATE_ACTIVE) {
            upstream.emit(value)
        }
    }
}
