/*
 * Carries a request's updated details with its operation and transaction ids as a mapped
 * notification.
 */
package app.requests

import app.payment2.MappedNotification
import requestmodels.RequestDetails

data class RequestStatusUpdated(
    val operationId: String,
    val transactionId: String,
    val request: RequestDetails,
) : MappedNotification
