package app.requests.approvals

import app.requests.models.Approval
import com.solsario.app.features.transfer.models.ApprovalParameters
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each list of ongoing approval works into the parameters stored for them, in upstream
 * order; a work with no stored parameters is dropped.
 */
class ResolvedApprovalsFlow(
    private val upstream: Flow<List<Approval>>,
    private val parametersById: Map<UUID, ApprovalParameters>,
) : Flow<List<ApprovalParameters>> {
    override suspend fun collect(collector: FlowCollector<List<ApprovalParameters>>) {
        upstream.collect { approvals -> collector.emit(approvals.mapNotNull { parametersById[it.a] }) }
    }
}
