/*
 * Adapts a flow of nullable OutgoingBackgroundTransfers into a flow of its uuidToParams map. Each
 * upstream value produces one downstream map, and a null value becomes an empty map. Downstream
 * code therefore never has to deal with null.
 */
package app.transfer.flows

import com.solsario.app.features.transfer.models.OutgoingBackgroundTransfers
import com.solsario.app.features.transfer.models.TransferParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class OutgoingTransfersFlow(
    private val upstream: Flow<OutgoingBackgroundTransfers?>
) : Flow<Map<UUID, TransferParameters>> {
    override suspend fun collect(collector: FlowCollector<Map<UUID, TransferParameters>>) {
        upstream.collect(OutgoingTransfersCollector(collector))
    }

    private class OutgoingTransfersCollector(
        private val downstream: FlowCollector<Map<UUID, TransferParameters>>
    ) : FlowCollector<OutgoingBackgroundTransfers?> {
        override suspend fun emit(value: OutgoingBackgroundTransfers?) {
            // A null upstream value and a value holding no transfers both reach the collector as
            // an empty map.
            downstream.emit(value?.uuidToParams ?: emptyMap())
        }
    }
}
