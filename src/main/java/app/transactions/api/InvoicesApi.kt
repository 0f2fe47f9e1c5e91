/*
 * Sends the invoice mutations over Network2: create, cancel and pay. There is no shared state
 * beyond the network. Creating reuses the external-request mutation with its createInvoice flag
 * set. Paying turns the caller's DepositInstrument subtype into a PaymentInstrumentInput with
 * exactly one payment channel present: savedCard, googlePay or applePay.
 */
package app.transactions.api

import app.api.inputs.ApplePayInput
import app.api.inputs.CancelInvoiceInput
import app.api.inputs.CreateExternalRequestInput
import app.api.inputs.MediaInput as ClientService
import app.api.inputs.GooglePayInput
import app.api.inputs.PaymentInstrumentInput
import app.api.inputs.PayInvoiceInput
import app.api.inputs.PhysicalCardInput
import app.graphql.adapters.normalized
import app.graphql3.CancelInvoiceMutation
import app.graphql3.CreateExternalRequestMutation
import app.graphql3.PayInvoiceMutation
import app.money.toMoneyInput
import app.network2.Network2
import app.graphql.Optional
import com.solsario.app.features.transactions.models.ApplePayDepositInstrument
import com.solsario.app.features.transactions.models.DepositInstrument
import com.solsario.app.features.transactions.models.GooglePayDepositInstrument
import com.solsario.app.features.transactions.models.PhysicalCardDepositInstrument
import com.solsario.library.money.models.Money
import java.util.ArrayList

class InvoicesApi(private val network: Network2) {

    /**
     * The input matches ExternalRequestApi.createExternalRequest except that createInvoice is
     * Optional.Present(true). The requester id is normalized, a null note is sent as Absent, and
     * sourceApp is passed as media as is.
     */
    suspend fun createInvoice(
        requesterAccountId: String,
        amount: Money,
        note: String?,
        sourceApp: ArrayList<ClientService>
    ) = network.mutate(
        CreateExternalRequestMutation(
            CreateExternalRequestInput(
                requesterAccountId = requesterAccountId.normalized,
                amount = amount.toMoneyInput(),
                message = if (note == null) Optional.Absent else Optional.Present(note),
                media = sourceApp,
                createInvoice = Optional.Present(true)
            )
        )
    )

    /**
     * The invoice id is sent unchanged, without normalization.
     */
    suspend fun cancelInvoice(
        invoiceId: String
    ) = network.mutate(
        CancelInvoiceMutation(
            CancelInvoiceInput(
                invoiceId = invoiceId
            )
        )
    )

    /**
     * accountId is always sent as Present. The `when` is used as a value with no else branch, so
     * it compiles only while its three subtypes plus null cover DepositInstrument. A new
     * instrument subtype must get a branch here.
     */
    suspend fun payInvoice(
        referenceId: String,
        accountId: String,
        requestingAccountId: String,
        note: String,
        instrument: DepositInstrument?,
    ) = network.mutate(
        PayInvoiceMutation(
            PayInvoiceInput(
                referenceId = referenceId,
                accountId = Optional.Present(accountId),
                requestingAccountId = requestingAccountId,
                operationId = note,
                paymentInstrument = when (instrument) {
                    is PhysicalCardDepositInstrument -> PaymentInstrumentInput(
                        savedCard = Optional.Present(PhysicalCardInput(
                            id = instrument.id
                        ))
                    )
                    is GooglePayDepositInstrument -> PaymentInstrumentInput(
                        googlePay = Optional.Present(GooglePayInput(
                            token = instrument.token
                        ))
                    )
                    is ApplePayDepositInstrument -> PaymentInstrumentInput(
                        applePay = Optional.Present(ApplePayInput(
                            data = instrument.data,
                            network = instrument.version,
                            displayName = instrument.signature,
                            transactionIdentifier = instrument.header
                        ))
                    )
                    // A null instrument gives null, which the following `let` turns into
                    // Optional.Absent, so the field is left out. A built input is wrapped in
                    // Present.
                    null -> null
                }.let { if (it == null) Optional.Absent else Optional.Present(it) }
            )
        )
    )
}
