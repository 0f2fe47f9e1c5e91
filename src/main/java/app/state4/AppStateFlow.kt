package app.state4

import com.solsario.app.main.states.AppState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** Emits the upstream app state, using the initial state in place of null. */
class AppStateFlow(upstream: StateFlow<AppState?>) : Flow<AppState> {
    private val upstream: Flow<AppState?> = upstream

    override suspend fun collect(collector: FlowCollector<AppState>) {
        // Null upstream values become AppState.initialState, so collectors never receive null.
        upstream.collect { model -> collector.emit(model ?: AppState.initialState) }
    }
}
