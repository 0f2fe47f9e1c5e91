package app.util.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Combines flows of different types: every emission hands the latest value of each, in order, to [onEach]. */
class CombinedFlow(
    private val flows: Array<Flow<*>>,
    private val onEach: suspend (Array<Any?>) -> Unit,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        @Suppress("UNCHECKED_CAST")
        combine(flows.map { it as Flow<Any?> }) { values -> onEach(values) }.collect(collector)
    }
}
