package app.notifications

import app.graphql.GraphQlHelpers
import app.notification.NotificationData
import app.notifications.delivery.NotificationDeliveredFactory
import app.payment2.MappedNotification

/** Invoice status pushes (INVOICE_STATUS_UPDATED), mapped by GraphQlHelpers. */
val invoiceNotificationFilter = object : NotificationDeliveredFactory<MappedNotification> {
    override val type: String get() = GraphQlHelpers.INSTANCE.type

    override fun create(notificationData: NotificationData): MappedNotification? =
        GraphQlHelpers.INSTANCE.create(notificationData)
}
