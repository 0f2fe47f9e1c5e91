/*
 * Turns an incoming notification into directions to a transaction detail screen. It returns null
 * when the payload cannot be parsed or names a request kind other than transaction details.
 */
package app.transactions.mapping

import app.graphql3.ModelFactory
import app.graphql3.ToTransactionDetailDirections
import app.payment2.PaymentRequestHandler
import app.notification.NotificationData
import app.requests.RequestStatusUpdated
import app.requests.kinds.RequestKind

object TransactionResultMapper : PaymentRequestHandler<RequestStatusUpdated> {
    override fun handle(remoteMessage: NotificationData): ToTransactionDetailDirections? {

        val payload = AppLogger.parseStatus(remoteMessage)
        return when {
            payload == null -> null

            payload.request != RequestKind.TransactionDetails -> null

            else -> ModelFactory.createMessage(payload.transactionId)
        }
    }
}
