/*
 * Forwards a notification only when the filter is All or its operationType matches.
 */
package app.notifications

import app.notification.NotificationData
import app.payment2.PaymentProcessor
import kotlinx.coroutines.flow.FlowCollector

class TypeFilteredNotificationCollector<T : NotificationData>(private val collector: FlowCollector<T>, private val type: PaymentProcessor) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Uses identity, so only that exact All instance skips the type comparison.
        if (type === NotificationFilter.All || value.operationType == type.type) {
            collector.emit(value)
        }
    }
}
