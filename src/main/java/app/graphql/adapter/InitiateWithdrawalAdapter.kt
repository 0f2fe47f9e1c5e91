/*
 * Converts InitiateWithdrawalMutation.Data, which holds the initiateWithdrawal result. The nested
 * object is delegated to OperationStatusAdapter2 on both the write path in o and the read path in
 * p.
 */
package app.graphql.adapter

import app.graphql3.InitiateWithdrawalMutation
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object InitiateWithdrawalAdapter : a_2<InitiateWithdrawalMutation.Data> {
    val RESPONSE_NAMES = listOf("initiateWithdrawal")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: InitiateWithdrawalMutation.Data,
    ) {

        writer.j0("initiateWithdrawal")
        writer.f()
        OperationStatusAdapter2.o(writer, customScalarAdapters, value.initiateWithdrawal)
        writer.k()
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): InitiateWithdrawalMutation.Data {
        var initiateWithdrawal: InitiateWithdrawalMutation.InitiateWithdrawal? = null

        // Repeats until d1 gives a result other than 0. A repeated initiateWithdrawal field would
        // overwrite the earlier value.
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> initiateWithdrawal = k0_2(OperationStatusAdapter2, false).p(reader, customScalarAdapters)
                else -> break
            }
        }

        // initiateWithdrawal!! throws NullPointerException when the field was not read.
        return InitiateWithdrawalMutation.Data(
            initiateWithdrawal = initiateWithdrawal!!
        )
    }
}
