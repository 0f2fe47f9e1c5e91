/*
 * Passes on each upstream list of approvals with final ones removed, through a collector wrapped
 * around each downstream collector.
 */
package app.requests.approvals

import app.requests.models.Approval
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OngoingApprovalsFlow(
    private val upstream: Flow<List<Approval>>,
) : Flow<List<Approval>> {
    override suspend fun collect(collector: FlowCollector<List<Approval>>) {
        upstream.collect(
            OngoingApprovalsCollector(collector),
        )
    }

    /**
     * Filter out all final approvals
     */
    class OngoingApprovalsCollector(val downstream: FlowCollector<List<Approval>>) : FlowCollector<List<Approval>> {
        override suspend fun emit(value: List<Approval>) {
            // Upstream order is kept, and a list in which every approval is final is still emitted
            // as an empty list.
            val ongoing = value.filterNot { it.status.isFinal() }
            downstream.emit(ongoing)
        }
    }
}
