package app.requests.approvals

import app.requests.models.Approval
import com.solsario.app.features.requests.models.OutgoingBackgroundApprovals
import com.solsario.app.features.transfer.models.ApprovalParameters
import java.util.UUID
import kotlin.coroutines.Continuation
import store.keys.StoreKey

/**
 * Stores only the approvals whose background work is still ongoing, so finished ones leave the
 * stored list. The continuation is the decompiled lambda's; callers pass null.
 */
class SyncApprovalsAction(
    private val repository: RequestsRepository,
    private val parametersById: Map<UUID, ApprovalParameters>,
    completion: Continuation<Unit>?,
) : suspend (List<Approval>) -> Unit {
    override suspend fun invoke(ongoing: List<Approval>) {
        val ongoingIds = ongoing.map { it.a }.toSet()
        repository.localStore.put(
            StoreKey.Serialized("outgoingBackgroundApprovals", OutgoingBackgroundApprovals::class),
            OutgoingBackgroundApprovals(parametersById.filterKeys { it in ongoingIds }),
        )
    }
}
