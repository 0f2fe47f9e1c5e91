/*
 * Chains mapping after type filtering: collecting it collects the filtered upstream, wrapping the
 * caller's collector so each matching notification is mapped before delivery.
 */
package app.notifications

import app.payment2.PaymentProcessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedNotificationFlow(private val upstream: TypeFilteredNotificationFlow, private val mapper: PaymentProcessor) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        return upstream.collect(MappedNotificationCollector(collector, mapper))
    }
}
