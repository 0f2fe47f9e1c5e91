/*
 * Converts InitiateWithdrawalMutation.InitiateWithdrawal, an operation id plus a
 * TransactionStatus. The status travels as its raw value string: o writes value.status.value with
 * D0, and p turns the string back into an enum constant by matching it against each constant's
 * value.
 */
package app.graphql.adapter

import app.api.inputs.TransactionStatus
import app.graphql3.InitiateWithdrawalMutation
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object OperationStatusAdapter2 : a_2<InitiateWithdrawalMutation.InitiateWithdrawal> {
    val RESPONSE_NAMES = listOf("operationId", "status")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: InitiateWithdrawalMutation.InitiateWithdrawal,
    ) {

        writer.j0("operationId")
        c_2.a.o(writer, customScalarAdapters, value.operationId)
        writer.j0("status")
        // Only the raw value string is written, so p's lookup has to find the constant again by
        // comparing values, not enum names.
        writer.D0(value.status.value)
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): InitiateWithdrawalMutation.InitiateWithdrawal {
        var operationId: String? = null
        var status: TransactionStatus? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> operationId = c_2.a.p(reader, customScalarAdapters)
                1 -> {
                    // nextString()!! throws if the reader yields null. The lookup below takes the
                    // first constant, in declaration order, whose value equals rawValue.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    status = TransactionStatus.values().firstOrNull { it.value == rawValue }
                        ?: TransactionStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // Because of the fallback, status is never null once its branch has run, but a missing
        // status or operationId field still fails its !! with NullPointerException.
        return InitiateWithdrawalMutation.InitiateWithdrawal(
            operationId = operationId!!,
            status = status!!
        )
    }
}
