/*
 * Filters a notification stream down to one card's status updates: every payload is cast to
 * CardStatusUpdated, so a payload of any other type throws, and only updates whose cardId equals
 * filterValue are emitted.
 */
package app.paymentcards.repositories

import app.notifications.MappedNotificationFlow
import app.paymentcards.models.CardStatusUpdated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationFilterFlow(
    private val source: MappedNotificationFlow,
    private val filterValue: String
) : Flow<CardStatusUpdated> {
    override suspend fun collect(collector: FlowCollector<CardStatusUpdated>) {
        source.collect { payload ->
            val update = payload as CardStatusUpdated
            if (update.cardId == filterValue) collector.emit(update)
        }
    }
}
