/*
 * Forwards a single value to the given collector from within a coroutine scope.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.emitValue(flow: FlowCollector<Any?>, value: Any?) {
    flow.emit(value)
}
