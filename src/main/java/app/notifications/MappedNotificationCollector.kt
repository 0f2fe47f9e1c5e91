/*
 * Maps each notification through the mapper and passes only non-null results downstream.
 */
package app.notifications

import app.notification.NotificationData
import app.payment2.PaymentProcessor
import kotlinx.coroutines.flow.FlowCollector

class MappedNotificationCollector<T : NotificationData>(private val collector: FlowCollector<Any?>, private val mapper: PaymentProcessor) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Suspends until the downstream collector has handled the mapped value, so order is kept.
        mapper.create(value)?.let { collector.emit(it) }
    }
}
