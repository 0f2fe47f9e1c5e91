/*
 * Converts TransferParams, made of fees and transactionThreshold, to and from the reader/writer
 * pair. fees is delegated to WithdrawalTypenameAdapter and transactionThreshold to MinMaxAdapter.
 * Both fields are required when reading.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.TransferParamsQuery
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

object FeesAdapter2 : a_2<TransferParamsQuery.TransferParams> {
    val FIELD_NAMES = listOf("fees", "transactionThreshold")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: TransferParamsQuery.TransferParams) {
        writer.j0("fees")
        // Buffered object: written into a separate g_2 writer first, unless the target already is one
        if (writer !is g_2) {
            val bufferWriter = g_2()
            bufferWriter.f()
            WithdrawalTypenameAdapter.o(bufferWriter, customScalarAdapters, value.fees)
            bufferWriter.k()
            // The buffered writer's b() result is forced with !!, so a null result throws here
            // before anything reaches the outer writer.
            j_2.v(writer, bufferWriter.b()!!)
        } else {
            writer.f()
            WithdrawalTypenameAdapter.o(writer, customScalarAdapters, value.fees)
            writer.k()
        }
        // Unlike fees, transactionThreshold is always written straight into the given writer
        // between f and k, whatever the writer's type.
        writer.j0("transactionThreshold")
        writer.f()
        MinMaxAdapter.o(writer, customScalarAdapters, value.transactionThreshold)
        writer.k()
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): TransferParamsQuery.TransferParams {
        var fees: TransferParamsQuery.Fees? = null
        var transactionThreshold: TransferParamsQuery.TransactionThreshold? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                // The two fields are wrapped in k0_2 with different flags: true for fees and false
                // for transactionThreshold.
                0 -> fees = k0_2(WithdrawalTypenameAdapter, true).p(reader, customScalarAdapters)
                1 -> transactionThreshold = k0_2(MinMaxAdapter, false).p(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing fees or transactionThreshold leaves its variable null, and the !! throws a
        // NullPointerException.
        return TransferParamsQuery.TransferParams(fees!!, transactionThreshold!!)
    }
}
