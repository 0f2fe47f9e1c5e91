package app.notifications

import app.notification.NotificationData

/**
 * A push's data map as NotificationData: the "operationType" entry names the type and the whole
 * map is kept as info. Without an operation type there is nothing to route, so null.
 */
fun Map<String, String>.toNotificationData(): NotificationData? {
    val operationType = this["operationType"] ?: return null
    return NotificationData(operationType, this)
}
