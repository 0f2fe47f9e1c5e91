/*
 * Holds a notification's operation type string together with its key-value info map.
 */
package app.notification

data class NotificationData(
    val operationType: String,
    val info: Map<String, String>
)
