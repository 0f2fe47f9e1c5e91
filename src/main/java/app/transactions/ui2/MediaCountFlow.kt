/*
 * Maps an upstream flow of media lists to a flow of list sizes. Each collect wraps the downstream
 * collector in MediaCountCollector, which forwards each list's element count.
 */
package app.transactions.ui2

import com.solsario.app.features.transactions.models.Media
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.c1_2

class MediaCountFlow(
    private val upstream: c1_2
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(MediaCountCollector<Any?>(collector))
    }

    class MediaCountCollector<T>(
        private val downstream: FlowCollector<Int>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            val list = value as List<Media>
            // A list of three media emits 3, and an empty list emits 0.
            downstream.emit(list.size)
        }
    }
}
