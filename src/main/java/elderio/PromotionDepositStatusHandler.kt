package elderio

import app.notification.NotificationData
import app.payment2.MappedNotification
import app.payment2.PaymentProcessor
import app.promotion.PromotionDepositStatus
import app.transactions.toTransactionStatus

/**
 * Turns a promotion deposit status push into a PromotionDepositStatus. It returns null unless the
 * data maps to a transaction status and info holds "operationId".
 */
object PromotionDepositStatusHandler : PaymentProcessor {

    override val type: String = "PROMOTION_DEPOSIT_STATUS_UPDATED"

    override fun create(notification: NotificationData): MappedNotification? {
        val transactionStatus = notification.toTransactionStatus() ?: return null
        val operationId = notification.info["operationId"] ?: return null
        return PromotionDepositStatus(operationId, transactionStatus)
    }
}
