/*
 * Wraps two Network2 calls: one reads an external request and one creates it. Each turns nullable
 * Kotlin arguments into Optional.Absent or Optional.Present, so a null leaves the field out of the
 * GraphQL input instead of sending null.
 */
package app.transactions.api

import app.api.inputs.CreateExternalRequestInput
import app.api.inputs.MediaInput as ClientService
import app.api.inputs.ExternalRequestInput
import app.graphql.adapters.normalized
import app.graphql3.CreateExternalRequestMutation
import app.graphql3.ExternalRequestQuery
import app.money.toMoneyInput
import app.network2.Network2
import app.graphql.Optional
import com.solsario.library.money.models.Money
import java.util.ArrayList

class ExternalRequestApi(private val network: Network2) {

    /**
     * A null requestingAccountId becomes Optional.Absent. The query result is returned just as
     * network.query gives it.
     */
    suspend fun getExternalRequest(id: String, requestingAccountId: String?) =
        network.query(
            ExternalRequestQuery(
                ExternalRequestInput(
                    id = id,
                    requestingAccountId = if (requestingAccountId == null) Optional.Absent else Optional.Present(requestingAccountId)
                )
            )
        )

    /**
     * The requester id goes through `normalized`, and a null note becomes Absent. The sourceApp
     * list is passed as media unchanged. createInvoice stays Absent, unlike
     * InvoicesApi.createInvoice, which sends true through this same mutation.
     */
    suspend fun createExternalRequest(
        requesterAccountId: String,
        amount: Money,
        note: String?,
        sourceApp: ArrayList<ClientService>
    ) = network.mutate(
        mutation = CreateExternalRequestMutation(
            input = CreateExternalRequestInput(
                requesterAccountId = requesterAccountId.normalized,
                amount = amount.toMoneyInput(),
                message = if (note == null) Optional.Absent else Optional.Present(note),
                media = sourceApp,
                createInvoice = Optional.Absent
            )
        )
    )
}
