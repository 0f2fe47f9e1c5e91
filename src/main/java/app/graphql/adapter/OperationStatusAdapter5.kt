/*
 * Converts the approveRequest result of ApproveRequestMutation, an operation id plus a
 * TransferStatus, between JSON and ApproveRequest. Both fields are read by their position in
 * RESPONSE_NAMES, and both are required.
 */
package app.graphql.adapter

import app.api.inputs.TransferStatus
import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters.stringAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql3.ApproveRequestMutation

internal object OperationStatusAdapter5 : Adapter<ApproveRequestMutation.ApproveRequest> {
    val RESPONSE_NAMES: List<String> = listOf("operationId", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): ApproveRequestMutation.ApproveRequest {
        var operationId: String? = null
        var status: TransferStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> operationId = stringAdapter.fromJson(reader, customScalarAdapters)
                // The status string is compared with each TransferStatus value; a string with no
                // match becomes UNKNOWN__, and a null one throws.
                1 -> status = reader.nextString()!!.let { rawValue -> TransferStatus.values().find { it.value == rawValue } ?: TransferStatus.UNKNOWN__ }
                else -> break
            }
        }

        // If either field is absent, the matching !! throws NullPointerException.
        return ApproveRequestMutation.ApproveRequest(
            operationId = operationId!!,
            status = status!!
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        `value`: ApproveRequestMutation.ApproveRequest
    ) {
        writer.name("operationId")
        stringAdapter.write(writer, customScalarAdapters, value.operationId)

        writer.name("status")
        // Only the enum's value string is written, the same form the read side matches.
        writer.value(value.status.value)
    }
}
