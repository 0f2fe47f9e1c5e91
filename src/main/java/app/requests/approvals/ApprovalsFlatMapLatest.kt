/*
 * Turns pending approval parameters into a flow of updates that is emitted into the calling
 * collector. Non-empty input watches the background work for those UUIDs and passes that stream,
 * together with a sync action, to ResolvedApprovalsFlow.
 */
package app.requests.approvals

import com.solsario.app.features.transfer.models.ApprovalParameters
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.q0_2

class ApprovalsFlatMapLatest(
    private val repository: RequestsRepository,
) {

    suspend fun FlowCollector<Any?>.emitApprovals(
        parametersById: Map<UUID, ApprovalParameters>,
    ) {
        // Without pending approvals a single empty list is emitted.
        val updates = if (parametersById.isEmpty()) {
            flowOf(emptyList<Any>())
        } else {
            // The map keys serve as work ids and are spread into the vararg lookup.
            val workIds = parametersById.keys.toTypedArray()

            val ongoingApprovals = OngoingApprovalsFlow(
                repository.backgroundTasksRepository.getWorkInfoFlow(*workIds),
            )
            ResolvedApprovalsFlow(
                q0_2(SyncApprovalsAction(repository, parametersById, null), ongoingApprovals),
                parametersById,
            )
        }

        emitAll(updates)
    }
}
