/*
 * Wraps the Network2 GraphQL client for transfers: one mutation to start a transfer, plus queries
 * for its parameters and its status. Each method builds an input object from its arguments and
 * sends it. It then returns the client's Result, reshaping only a successful value with map, so
 * failures pass through unchanged.
 */
package app.transfer

import app.api.inputs.DepositInstrumentInput
import app.api.inputs.DepositInstrumentInputType
import app.api.inputs.MediaInput
import app.api.inputs.FeesInput
import app.api.inputs.InitiateTransferInput
import app.api.inputs.MoneyInput
import app.api.inputs.TransferStatusInput
import app.graphql.adapters.toOptional
import app.graphql3.InitiateTransferMutation
import app.graphql3.TransferParamsQuery
import app.graphql3.TransferStatusQuery
import app.network2.Network2
import app.transactions.toTransactionStatus
import app.transfer.state.CardParcelable
import app.graphql.Optional

class TransferApi(
    private val client: Network2
) {
    /**
     * message must be Optional.Present, so a caller always supplies one, while depositInstrument
     * may be absent.
     */
    suspend fun createTransfer(
        operationId: OperationId,
        toUserIds: ArrayList<String>,
        amount: MoneyInput,
        message: Optional.Present<String>,
        media: List<MediaInput>,
        fromPhoneNumber: PhoneNumber,
        depositInstrument: Optional<DepositInstrumentInput>
    ): Result<InitiateTransferMutation.Data> {
        // The same toUserIds list is sent as both toUserIds and toAccountIds. The sender wallet is
        // derived from the phone number.
        val input = InitiateTransferInput(
            operationId = operationId,
            fromWalletId = fromPhoneNumber.toOptional(),
            toUserIds = Optional.Present(toUserIds),
            toAccountIds = Optional.Present(toUserIds),
            amount = amount,
            message = message,
            media = media,
            depositInstrument = depositInstrument
        )
        return client.mutate(InitiateTransferMutation(input))
    }

    suspend fun transferParams(
        amount: MoneyInput,
        depositInstrumentType: DepositInstrumentInputType?,
        toUserIds: List<String>?,
        fromWalletId: PhoneNumber
    ): Result<TransferParamsQuery.TransferParams> {
        val feesInput = FeesInput(
            fromWalletId = fromWalletId.toOptional(),
            amount = amount,
            depositInstrumentType = if (depositInstrumentType == null) Optional.Absent else Optional.Present(depositInstrumentType),
            toUserIds = if (toUserIds == null) Optional.Absent else Optional.Present(toUserIds)
        )
        // Only the transferParams field of the response data is kept.
        return client.query(TransferParamsQuery(feesInput)).map {
            it.transferParams
        }
    }

    suspend fun transferStatus(operationId: OperationId): Result<CardParcelable?> {
        val input = TransferStatusInput(operationId = operationId)
        return client.query(TransferStatusQuery(input)).map {
            // The raw status is converted with toTransactionStatus(null), and the result may be
            // null as the return type allows.
            it.transferStatus.status.toTransactionStatus(null)
        }
    }
}
