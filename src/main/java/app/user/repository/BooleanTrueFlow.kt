/*
 * Exposes nullable Booleans as a Flow<Boolean>: collecting wraps the downstream collector, which
 * forwards true only for true, so null and false both arrive as false.
 */
package app.user.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.o1_2

class BooleanTrueFlow(private val upstream: o1_2<Boolean?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanTrueCollector(collector))
    }

    class BooleanTrueCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) = downstream.emit(value == true)
    }
}
