/*
 * Presents a source flow, stored as a plain Flow, as a boolean flow. Each collect routes the
 * source's values through InvertedBooleanCollector, so every value arrives inverted.
 */
package app.transactions.ui2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.c1_2

class InvertedBooleanFlow(
    source: c1_2
) : Flow<Boolean> {
    val source: Flow<*> = source

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        @Suppress("UNCHECKED_CAST")
        (source as Flow<Boolean>).collect(
            InvertedBooleanCollector(collector)
        )
    }
}
