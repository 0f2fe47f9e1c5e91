/*
 * Filters an upstream notification flow by type: collecting it collects upstream with a filtering
 * wrapper around the caller's collector, and MappedNotificationFlow builds on it.
 */
package app.notifications

import app.notification.NotificationData
import app.payment2.PaymentProcessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypeFilteredNotificationFlow(private val upstream: Flow<NotificationData>, private val type: PaymentProcessor) : Flow<NotificationData> {

    override suspend fun collect(collector: FlowCollector<NotificationData>) {
        return upstream.collect(TypeFilteredNotificationCollector(collector, type))
    }
}
