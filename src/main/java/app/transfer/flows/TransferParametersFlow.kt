/*
 * Maps each upstream list of p_2 to the TransferParameters stored under each element's a key.
 * Elements whose key is absent from the map are dropped. The surviving entries keep the upstream
 * order.
 */
package app.transfer.flows

import com.solsario.app.features.transfer.models.TransferParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import v6.p_2
import java.util.UUID

internal class TransferParametersFlow(
    private val upstream: Flow<List<p_2>>,
    private val transfersByUuid: Map<UUID, TransferParameters>
) : Flow<List<TransferParameters>> {
    override suspend fun collect(collector: FlowCollector<List<TransferParameters>>) {
        upstream.collect(TransferParametersCollector(collector, transfersByUuid))
    }

    private class TransferParametersCollector(
        private val downstream: FlowCollector<List<TransferParameters>>,
        private val transfersByUuid: Map<UUID, TransferParameters>
    ) : FlowCollector<List<p_2>> {
        /**
         * For example, with upstream [x(a=A), y(a=C)] and map {A: pA, B: pB}, the collector
         * receives [pA]. An upstream list with no matches is still emitted as an empty list.
         */
        override suspend fun emit(value: List<p_2>) {
            downstream.emit(
                value.mapNotNull { status ->
                    transfersByUuid[status.a]
                }
            )
        }
    }
}
