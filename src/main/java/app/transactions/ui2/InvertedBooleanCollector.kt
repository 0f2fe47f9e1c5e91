/*
 * Passes each received boolean to the wrapped collector negated, so true arrives as false.
 */
package app.transactions.ui2

import kotlinx.coroutines.flow.FlowCollector

class InvertedBooleanCollector(
    val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(!value)
    }
}
