/*
 * Adapts a StateFlow of nullable outgoing background approvals into a flow of UUID-to-parameters
 * maps. Each collection of the outer flow starts one upstream collection, wrapped by the private
 * collector.
 */
package app.requests.approvals

import com.solsario.app.features.requests.models.OutgoingBackgroundApprovals
import com.solsario.app.features.transfer.models.ApprovalParameters
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow as o1_2

class ApprovalParamsFlow(
    private val upstream: o1_2<OutgoingBackgroundApprovals?>,
) : Flow<Map<UUID, ApprovalParameters>> {

    override suspend fun collect(collector: FlowCollector<Map<UUID, ApprovalParameters>>) {
        upstream.collect(ApprovalParamsCollector(collector))
    }

    private class ApprovalParamsCollector(
        private val upstream: FlowCollector<Map<UUID, ApprovalParameters>>,
    ) : FlowCollector<OutgoingBackgroundApprovals?> {
        override suspend fun emit(value: OutgoingBackgroundApprovals?) {
            // A null snapshot reaches downstream as an empty map, never as null.
            upstream.emit(value?.uuidToParams.orEmpty())
        }
    }
}
