/*
 * Builds the log text for a received data message on demand.
 */
package app.notifications

import app.notification.NotificationData

class DataMessageReceivedLog(private val message: NotificationData) : () -> String {
    override fun invoke(): String {
        return "handleDataMessageReceived: $message"
    }
}
