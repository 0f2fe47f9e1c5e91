/*
 * Turns ExternalRequestApi responses into app models. getExternalRequest fetches a request by
 * reference id and operation id, then maps its amount, message, media and optional invoice details
 * into ExternalRequestPaymentParameters. getExternalRequestId creates a new request and returns
 * the createExternalRequest string from the response. Both methods pass API failures through
 * unchanged as Result.failure.
 */
package app.invoices.repository

import elderio.toMedia
import app.transaction.fees.toMoney
import app.transactions.api.ExternalRequestApi
import app.transactions.items.InvoicePaymentParams
import app.transfer.mapping.toMediaInput
import app.user.mapping.toAccount
import com.solsario.app.features.transactions.models.ExternalRequestPaymentParameters
import com.solsario.app.features.transfer.models.MediaSerializable
import com.solsario.library.money.models.Money

class ExternalRequestRepository(
    private val externalRequestApi: ExternalRequestApi,
) {
    suspend fun getExternalRequest(
        referenceId: String,
        operationId: String,
    ): Result<ExternalRequestPaymentParameters> {
        // Invoice params are built only when isInvoice is exactly true, so a null or false flag
        // leaves invoicePaymentParams null. The requester is null if requesterAccount or its
        // accountFragment is null. Media fragments whose toMedia call returns null are dropped, so
        // the media list can be shorter than the response.
        return externalRequestApi.getExternalRequest(referenceId, operationId)
            .fold(
                onSuccess = { data ->
                    val externalRequest = data.externalRequest
                    val payInvoiceParams = InvoicePaymentParams(
                        requester = externalRequest.requesterAccount?.accountFragment?.toAccount(),
                        operationId = externalRequest.operationId
                    ).takeIf { externalRequest.isInvoice == true }
                    val parameters = ExternalRequestPaymentParameters(
                        referenceId = externalRequest.referenceId,
                        amount = externalRequest.amount.moneyFragment.toMoney(),
                        message = externalRequest.message,
                        media = externalRequest.media.mapNotNull { fragment -> fragment.mediaFragment.toMedia("") },
                        invoicePaymentParams = payInvoiceParams
                    )
                    Result.success(parameters)
                },
                onFailure = { Result.failure(it) }
            )
    }


    suspend fun getExternalRequestId(
        accountId: String,
        amount: Money,
        message: String,
        media: List<MediaSerializable>
    ): Result<String> {
        // Media items are each converted with toMediaInput and copied into an ArrayList for
        // sourceApp. The message is sent as note.
        return externalRequestApi.createExternalRequest(
            requesterAccountId = accountId,
            amount = amount,
            note = message,
            sourceApp = ArrayList(media.map { it.toMediaInput() })
        ).fold(
            onSuccess = { data -> Result.success(data.createExternalRequest) },
            onFailure = { Result.failure(it) }
        )
    }
}
