/*
 * Turns a source flow of lists into a flow of booleans that is true whenever an emitted list is
 * empty, using ListEmptyCollector.
 */
package app.transactions.ui2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.c1_2

class ListEmptyFlow(
    source: c1_2
) : Flow<Boolean> {
    val source: Flow<*> = source

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        @Suppress("UNCHECKED_CAST")
        (source as Flow<List<Any>>).collect(
            ListEmptyCollector(collector)
        )
    }
}
