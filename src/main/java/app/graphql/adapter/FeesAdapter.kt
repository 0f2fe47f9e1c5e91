/*
 * Converts the withdrawal-fees block to and from WithdrawalFees. It delegates the nested fees
 * object to FeesFragmentAdapter, which the reading side reaches through d9.k0_2 with true.
 */
package app.graphql.adapter

import app.graphql3.WithdrawalFeesQuery

object FeesAdapter : d9.a_2<WithdrawalFeesQuery.WithdrawalFees> {
    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2
    ): WithdrawalFeesQuery.WithdrawalFees {
        var fees: WithdrawalFeesQuery.Fees? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> fees =
                    d9.k0_2(FeesFragmentAdapter, true).p(reader, customScalarAdapters)

                else -> break
            }
        }

        // Throws NullPointerException when no fees field was read.
        return WithdrawalFeesQuery.WithdrawalFees(
            fees!!
        )
    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: WithdrawalFeesQuery.WithdrawalFees
    ) {
        writer.j0("fees")
        val fees = value.fees
        // Buffer the object through a map writer unless already writing into one
        if (writer !is h9.g_2) {
            val bufferWriter = h9.g_2()
            bufferWriter.f()
            FeesFragmentAdapter.o(bufferWriter, customScalarAdapters, fees)
            bufferWriter.k()
            // The !! throws if the buffer's b() gives null. Both branches keep f before the
            // adapter call and k after it.
            ag.j_2.v(writer, bufferWriter.b()!!)
        } else {
            // FeesFragmentAdapter.o writes no brackets of its own, so f and k here open and close
            // the fees object.
            writer.f()
            FeesFragmentAdapter.o(writer, customScalarAdapters, fees)
            writer.k()
        }
    }

    val RESPONSE_NAMES = listOf("fees")
}
