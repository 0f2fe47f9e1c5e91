package app.requests

import app.graphql3.ApproveRequestMutation
import app.graphql3.CancelRequestMutation
import app.graphql3.CreateRequestMutation
import app.graphql3.DeclineRequestMutation
import app.graphql.Optional
import app.api.inputs.ApproveRequestInput
import app.api.inputs.CancelRequestInput
import app.api.inputs.CreateRequestInput
import app.api.inputs.DeclineRequestInput
import app.api.inputs.DepositInstrumentInput
import inputs.InstrumentInput
import app.api.inputs.MoneyInput
import network.Network
import util.toOptional

class RequestsApi(
    private val client: Network
) {

    suspend fun approveRequest(transactionId: String, depositInstrument: Optional<DepositInstrumentInput>) =
        ApproveRequestInput(
            transactionId,
            depositInstrument
        ).let {
            client.mutate(ApproveRequestMutation(it))
        }

    suspend fun cancelRequest(transactionId: String) =
        CancelRequestInput(transactionId).let {
            client.mutate(CancelRequestMutation(it))
        }

    suspend fun declineRequest(transactionId: String) =
        DeclineRequestInput(transactionId).let {
            client.mutate(DeclineRequestMutation(it))
        }

    suspend fun fetchAccountRequests(
        from: Optional.Present<InstrumentInput>,
        accountId: String,
        instruments: ArrayList<InstrumentInput>,
        amount: MoneyInput,
        referenceNumber: Optional<String>,
        items: ArrayList<String>,
    ) = CreateRequestInput(
        accountId.toOptional(),
        from,
        Optional.Present(instruments),
        Optional.Present(instruments),
        amount,
        referenceNumber,
        items
    ).let { input ->
        client.mutate(
            mutation = CreateRequestMutation(input)
        )
    }
}
