/*
 * Applies the same null-to-false mapping over a StateFlow<Boolean?>: collecting first delivers the
 * current value, then each change, and returns only when cancelled, since a StateFlow never
 * completes.
 */
package app.user.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class BooleanTrueFlowSecond(private val upstream: StateFlow<Boolean?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanTrueFlowSecondCollector(collector))
    }

    class BooleanTrueFlowSecondCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) = downstream.emit(value == true)
    }
}
