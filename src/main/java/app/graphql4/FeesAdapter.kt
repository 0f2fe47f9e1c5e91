/*
 * Reads and writes Fees with two optional object fields, transferFee and feeRebate, matched by
 * their index in RESPONSE_NAMES. In both directions each field goes through the same wrapper
 * chain: k0_2 with true, then c_2.a, around TransferFeeAdapter or RebateAdapter. Because of this,
 * reading and writing stay symmetric.
 */
package app.graphql4

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import app.graphql4.FeesAdapter2 as TransferFeeAdapter
import app.graphql4.TransactionFragment.FeeRebate
import app.graphql4.TransactionFragment.Fees
import app.graphql4.TransactionFragment.TransferFee

object FeesAdapter : a_2<Fees> {
    val RESPONSE_NAMES = listOf("transferFee", "feeRebate")

    override fun p(reader: d_2, customScalarAdapters: y_2): Fees {
        var transferFee: TransferFee? = null
        var feeRebate: FeeRebate? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> transferFee = c_2.a(k0_2(TransferFeeAdapter, true)).p(reader, customScalarAdapters)
                1 -> feeRebate = c_2.a(k0_2(RebateAdapter, true)).p(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field that never appears in the payload stays null, which Fees accepts for both
        // fields.
        return Fees(
            transferFee,
            feeRebate,
        )
    }

    override fun o(writer: e_2, customScalarAdapters: y_2, value: Fees) {
        writer.j0("transferFee")
        c_2.a(k0_2(TransferFeeAdapter, true))
            .o(writer, customScalarAdapters, value.transferFee)

        writer.j0("feeRebate")
        c_2.a(k0_2(RebateAdapter, true)).o(writer, customScalarAdapters, value.feeRebate)
    }
}
