/*
 * Defines a GraphQL query that looks up a transfer by operation id and reads back its operationId,
 * status and actionUrl. serializeVariables() builds the input object by hand. adapter() turns the
 * response into TransferStatusData through TransferStatusAdapter. The value classes compare and
 * hash over all their fields, while queries compare by input only.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.api.inputs.TransactionStatus
import app.api.inputs.TransferStatusInput
import app.graphql.adapter.TransferStatusAdapter
import app.graphql2.TransferStatusQuery as TransferStatusSelections
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

class TransferStatusQuery(
    val input: TransferStatusInput
) : Query<TransferStatusQuery.TransferStatusData> {
    override fun id(): String = "68e51a8234d0c516bb22980e29269c731c218d4e3e2535c8c72a5bb9c922c92b"

    override fun name(): String = "TransferStatus"

    override fun document(): String =
        "query TransferStatus(\$input: TransferStatusInput!) { transferStatus(input: \$input) { operationId status actionUrl } }"

    override fun adapter(): Adapter<TransferStatusData> =
        ObjectAdapter(TransferStatusAdapter, false)

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = QuerySchema.schema.toApollo())
            .selections(selections = TransferStatusSelections.transferStatusSelections.map { it.toApollo() })
            .build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The input object is written field by field here instead of through an input adapter.
        // Only operationId is sent, as a non-null string through StringAdapter, giving {"input":
        // {"operationId": "..."}}. Any extra field has to be written between these begin and end
        // calls.
        writer.name("input")
        writer.beginObject()
        writer.name("operationId")
        StringAdapter.toJson(writer, customScalarAdapters, input.operationId)
        writer.endObject()
    }

    /**
     * Requires the exact same runtime class rather than an is check; since Kotlin classes are
     * final by default, the result is the same.
     */
    class TransferStatusData(val transferStatus: TransferStatus) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class !== other::class) return false

            other as TransferStatusData

            if (transferStatus != other.transferStatus) return false

            return true
        }

        override fun hashCode(): Int = transferStatus.hashCode()

        override fun toString(): String = "Data(transferStatus=$transferStatus)"
    }

    /**
     * actionUrl is the only nullable field; status is held as a TransactionStatus value.
     */
    class TransferStatus(
        val operationId: String,
        val status: TransactionStatus,
        val actionUrl: String?
    ) {
        /**
         * The hash is (operationId hash * 31 + status hash) * 31 + actionUrl hash, and a null
         * actionUrl adds 0. For example, hashes 1 and 2 with a null actionUrl give (31 + 2) * 31 =
         * 1023.
         */
        override fun hashCode(): Int {
            var i: Int = operationId.hashCode() * 31
            val i2: Int = status.hashCode()
            var i3 = (i + i2) * 31
            val c1 = actionUrl
            i3 = i3 + (c1?.hashCode() ?: 0)
            return i3
        }

        override fun toString(): String {
            val b1 = StringBuilder("TransferStatus(operationId=")
            b1.append(operationId)
            b1.append(", status=")
            b1.append(status)
            b1.append(", actionUrl=")
            b1.append(actionUrl)
            b1.append(')')
            return b1.toString()
        }

        /**
         * Checks the same three fields as hashCode, so equal objects keep equal hashes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class !== other::class) return false

            other as TransferStatus

            return operationId == other.operationId &&
                    status == other.status &&
                    actionUrl == other.actionUrl
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferStatusQuery) return false
        return input == other.input
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "TransferStatusQuery(input=$input)"
}
