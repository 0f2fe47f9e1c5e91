/*
 * A push handler named by type; create maps its data or gives null.
 */
package app.payment2

import app.notification.NotificationData

interface PaymentProcessor {

  val type: String

  fun create(notification: NotificationData): MappedNotification?
}
