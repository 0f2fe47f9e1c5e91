/*
 * Converts TransactionsQuery.Data, whose only field, transactions, is handled by
 * GroupsPageAdapter. o nests it between f and k, and p reads it through k0_2 with false.
 */
package app.graphql.adapter

import app.graphql3.TransactionsQuery
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object TransactionsAdapter : a_2<TransactionsQuery.Data> {
    val RESPONSE_NAMES = listOf("transactions")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: TransactionsQuery.Data,
    ) {

        writer.j0("transactions")
        writer.f()
        GroupsPageAdapter.o(writer, customScalarAdapters, value.transactions)
        writer.k()
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): TransactionsQuery.Data {
        var transactions: TransactionsQuery.Transactions? = null

        // Only index 0 is handled. The loop ends on the first other result from d1.
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> transactions = k0_2(GroupsPageAdapter, false).p(reader, customScalarAdapters)
                else -> break
            }
        }

        // transactions!! throws NullPointerException if the field was absent.
        return TransactionsQuery.Data(
            transactions = transactions!!
        )
    }
}
