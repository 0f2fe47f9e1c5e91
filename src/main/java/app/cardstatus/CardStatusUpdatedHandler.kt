/*
 * Turns a raw notification whose info map carries a card id and status into a CardStatusUpdated
 * for the CARD_STATUS_UPDATED type. A missing field or an unrecognised status yields null.
 */
package app.cardstatus

import app.paymentcards.models.PhysicalCardStatus
import app.notification.NotificationData
import app.payment2.MappedNotification
import app.payment2.PaymentProcessor
import app.paymentcards.models.CardStatusUpdated
import elderio.logException
import com.solsario.app.features.paymentcards.exceptions.CardStatusNotSupportedException

object CardStatusUpdatedHandler : PaymentProcessor {

    override val type: String get() {
        return "CARD_STATUS_UPDATED"
    }

    override fun create(notificationData: NotificationData): MappedNotification? {
        // A missing cardId or cardStatus returns null before any parsing, so nothing is logged for
        // it.
        val cardId = notificationData.info["cardId"] ?: return null

        val cardStatusString = notificationData.info["cardStatus"] ?: return null

        // This when is used as a value and has no else branch, so it must cover every
        // PhysicalCardStatus case.
        val cardStatus = when (PhysicalCardStatus.fromValue(cardStatusString)) {
            PhysicalCardStatus.ACTIVE -> CardStatuses.ACTIVE
            PhysicalCardStatus.DEACTIVE -> CardStatuses.DEACTIVE
            PhysicalCardStatus.FROZEN -> CardStatuses.FROZEN
            PhysicalCardStatus.TERMINATED -> CardStatuses.TERMINATED
            PhysicalCardStatus.UNKNOWN__ -> {
                // Statuses this client does not know are reported and the notification is dropped
                val message = "Card status \"$cardStatusString\" is not supported on this platform"
                val exception = CardStatusNotSupportedException(message)

                logException(exception)
                return null
            }
        }

        return CardStatusUpdated(cardId, cardStatus)
    }
}
