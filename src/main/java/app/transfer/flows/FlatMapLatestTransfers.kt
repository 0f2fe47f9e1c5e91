/*
 * Turns a map of UUID to TransferParameters into a flow of the parameters whose work entries
 * survive the ActiveTransfersFlow filter. collectTransfers builds that flow and hands it to the
 * collector. On each filtered emission, onEach logs the dropped keys and writes the reduced map
 * back to the store. TransferParametersFlow then maps the entries to parameters. Because onEach
 * runs first, the store is updated before the matching list reaches the collector.
 */
package app.transfer.flows

import com.solsario.app.features.transfer.models.OutgoingBackgroundTransfers
import com.solsario.app.features.transfer.models.TransferParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import store.keys.StoreKeys
import java.util.UUID

internal class FlatMapLatestTransfers(
    private val collector: FlowCollector<List<TransferParameters>>,
    private val trigger: Map<UUID, TransferParameters>,
    private val repository: TransferRepository
) {
    suspend fun collectTransfers() {
        val transferFlow: Flow<List<TransferParameters>> = when {
            // With no trigger entries, the repository is never queried. The collector gets one
            // empty list and then the flow completes.
            trigger.isEmpty() -> flowOf(emptyList())

            else -> {
                val workInfoFlow = repository.backgroundTasksRepository.getWorkInfoFlow(
                    *trigger.keys.toTypedArray()
                )

                // Keeps only the stored transfers whose work is still running
                val workInfoMap = ActiveTransfersFlow(
                    upstream = workInfoFlow
                ).onEach { activeWorkInfo ->
                    val activeUuids = activeWorkInfo.map { workInfo ->
                        workInfo.a
                    }.toSet()

                    // For example, with trigger {A, B} and active UUIDs {A}, the store keeps only
                    // A and the log reports [B]. Any UUIDs in activeUuids that are absent from
                    // trigger are ignored.
                    val activeTransfers = trigger.filterKeys { uuid -> uuid in activeUuids }
                    repository.log.debug(null) {
                        "Removing missing transfers: ${trigger.keys - activeTransfers.keys}"
                    }
                    repository.store
                        .put(
                            key = StoreKeys.ObjectKey("outgoingBackgroundTransfers", OutgoingBackgroundTransfers::class),
                            value = OutgoingBackgroundTransfers(activeTransfers)
                        )
                }

                // The full trigger map is still used for lookup here. Only work entries that
                // passed the filter are mapped, so dropped transfers do not reappear.
                TransferParametersFlow(
                    upstream = workInfoMap,
                    transfersByUuid = trigger
                )
            }
        }

        collector.emitAll(transferFlow)
    }
}
