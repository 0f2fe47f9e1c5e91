/*
 * Passes on, in order, only the upstream strings equal to the filter value; collecting it wraps
 * the caller's collector in a filter that drops every other value.
 */
package app.gamification.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A simple filtering operator for Flow<String> that emits only values equal to [filterValue].
 */
internal class StringFilterFlow(
    private val upstream: Flow<String>,
    private val filterValue: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(FilterCollector(collector, filterValue))
    }

    private class FilterCollector(
        private val downstream: FlowCollector<String>,
        private val filterValue: String
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Equality is by content and case-sensitive, and each repeated match is forwarded
            // again.
            if (value == filterValue) {
                downstream.emit(value)
            }
        }
    }
}
