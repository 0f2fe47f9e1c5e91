/*
 * Defines the PayInvoice GraphQL mutation. The PayInvoiceInput is written as the "input" variable
 * through PaymentRequestInputAdapter2, and the document asks for the status and operationId of the
 * payment. PayInvoiceAdapter reads the reply into Data. Apollo drives the calls, and the class
 * holds only its immutable input.
 */
package app.graphql3

import app.graphql.adapter.PayInvoiceAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter2.PaymentRequestInputAdapter2
import app.graphql2.PayInvoiceMutation as PayInvoiceMutationSelections
import app.api.inputs.MutationSchema
import app.api.inputs.PayInvoiceInput
import app.api.inputs.TransferStatus

data class PayInvoiceMutation(val input: PayInvoiceInput) : Mutation<PayInvoiceMutation.Data> {
    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(PayInvoiceAdapter, false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        writer.beginObject()
        PaymentRequestInputAdapter2.toJson(
            writer, customScalarAdapters,
            input
        )
        writer.endObject()
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(
            name = "data",
            type = MutationSchema.schema.toApollo()
        )
            .selections(selections = PayInvoiceMutationSelections.payInvoiceField.map { it.toApollo() })
            .build()

    override fun document(): String = QUERY_DOCUMENT
    override fun id(): String = "7a02b6fe046c73a6f95b8bcb9b093ba20bda4396714f462a29ee5899af4d3015"

    /**
     * This is a separate literal equal to OPERATION_NAME, so renaming the operation means changing
     * both.
     */
    override fun name(): String = "PayInvoice"

    /**
     * payInvoice is non-null, so Data always carries a status and an operationId.
     */
    data class Data(
        val payInvoice: PayInvoice
    ) : Mutation.Data

    data class PayInvoice(
        val status: TransferStatus,
        val operationId: String,
    ) {
        override fun toString(): String =
            "PayInvoice(status=$status, operationId=$operationId)"
    }

    companion object {
        const val OPERATION_NAME: String = "PayInvoice"
        /**
         * $OPERATION_NAME is interpolated while \$input is escaped, so the text starts with
         * mutation PayInvoice($input: PayInvoiceInput!).
         */
        val QUERY_DOCUMENT: String =
            "mutation $OPERATION_NAME(\$input: PayInvoiceInput!) { payInvoice(input: \$input) { status operationId } }"
    }
}
