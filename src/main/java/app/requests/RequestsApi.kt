/*
 * Wraps a network client for account requests. Each mutation method packs its arguments into the
 * matching input object, sends one GraphQL mutation and returns whatever the client's mutate call
 * yields. Only accountRequests reads data, as a cold flow that runs its query each time it is
 * collected.
 */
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
import app.graphql3.AccountRequestsQuery
import app.api.inputs.MediaInput
import app.network2.Network2 as Network
import app.graphql.adapters.toOptional
import kotlinx.coroutines.flow.flow

class RequestsApi(
    private val client: Network
) {

    /**
     * depositInstrument stays an Optional so the caller can leave it out of the approval input.
     */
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

    /**
     * Sends a create-request mutation built from these arguments; the same instruments list fills
     * both list positions of the input, and accountId is wrapped as an Optional.
     */
    suspend fun fetchAccountRequests(
        from: Optional.Present<InstrumentInput>,
        accountId: String,
        instruments: ArrayList<InstrumentInput>,
        amount: MoneyInput,
        referenceNumber: Optional<String>,
        items: List<MediaInput>,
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

    /** The requests waiting for accountId to pay, first page; a failed fetch (e.g. the session ended) gives none, and the list stays as it was. */
    fun accountRequests(accountId: String) = flow {
        // Emits at most one value, and the flow completes right after the single query.
        client.query(AccountRequestsQuery(accountId)).getOrNull()?.let { emit(it.account.requests) }
    }
}
