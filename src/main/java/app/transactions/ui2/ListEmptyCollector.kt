/*
 * Emits true downstream for each empty list it receives, false for any other list.
 */
package app.transactions.ui2

import kotlinx.coroutines.flow.FlowCollector

class ListEmptyCollector(
    val collector: FlowCollector<Boolean>
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        collector.emit(value.isEmpty())
    }
}
