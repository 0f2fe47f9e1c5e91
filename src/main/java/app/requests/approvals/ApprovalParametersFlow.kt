/*
 * Turns each upstream list of approvals into the ApprovalParameters stored for their ids.
 * Collecting this flow collects upstream once, wrapping the given collector in a new
 * ApprovalParametersCollector that does the lookup and re-emits.
 */
package app.requests.approvals

import app.requests.models.Approval
import com.solsario.app.features.transfer.models.ApprovalParameters
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApprovalParametersFlow(
    val upstream: Flow<List<Approval>>,
    val parametersById: Map<UUID, ApprovalParameters>,
) : Flow<List<ApprovalParameters>> {
    override suspend fun collect(collector: FlowCollector<List<ApprovalParameters>>) {
        upstream.collect(
            ApprovalParametersCollector(
                downstream = collector,
                parametersById = parametersById,
            ),
        )
    }

    class ApprovalParametersCollector(
        val downstream: FlowCollector<List<ApprovalParameters>>,
        val parametersById: Map<UUID, ApprovalParameters>,
    ) : FlowCollector<List<Approval>> {
        override suspend fun emit(value: List<Approval>) {
            // Keeps upstream order; approvals whose id has no entry in the map are dropped, so the
            // result can be shorter than the input, or empty.
            val approvalParameters = value.mapNotNull { approval ->
                parametersById[approval.id]
            }
            downstream.emit(approvalParameters)
        }
    }
}
