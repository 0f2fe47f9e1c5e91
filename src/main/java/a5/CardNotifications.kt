package a5

import app.api.inputs.PhysicalCardStatus
import app.notification.NotificationData
import app.payment2.PaymentProcessor
import app.paymentcards.models.CardStatusUpdated

/** Card status pushes (CARD_STATUS_UPDATED): a card was added or its status changed. */
object NOTIFICATION_FLOW_NEW_CARD : PaymentProcessor {
    override val type = "CARD_STATUS_UPDATED"

    override fun create(notification: NotificationData): CardStatusUpdated? {
        val cardId = notification.info["cardId"] ?: return null
        val status = notification.info["cardStatus"] ?: return null
        return CardStatusUpdated(cardId, PhysicalCardStatus.values().firstOrNull { it.name == status } ?: PhysicalCardStatus.UNKNOWN__)
    }
}
