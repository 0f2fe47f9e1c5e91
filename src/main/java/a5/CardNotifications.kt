/*
 * Turns a CARD_STATUS_UPDATED push's info map into a CardStatusUpdated, or null when cardId or
 * cardStatus is absent.
 */
package a5

import app.paymentcards.models.PhysicalCardStatus
import app.notification.NotificationData
import app.notifications.delivery.NotificationDeliveredFactory
import app.paymentcards.models.CardStatusUpdated

/** Card status pushes (CARD_STATUS_UPDATED): a card was added or its status changed. */
object NOTIFICATION_FLOW_NEW_CARD : NotificationDeliveredFactory<CardStatusUpdated> {
    override val type = "CARD_STATUS_UPDATED"

    override fun create(notificationData: NotificationData): CardStatusUpdated? {
        val cardId = notificationData.info["cardId"] ?: return null
        val status = notificationData.info["cardStatus"] ?: return null
        // The status must equal an enum constant's name exactly, case included; any other text,
        // such as a lowercase form of a name, becomes UNKNOWN__.
        return CardStatusUpdated(cardId, PhysicalCardStatus.values().firstOrNull { it.name == status } ?: PhysicalCardStatus.UNKNOWN__)
    }
}
