/*
 * Converts the transactions page between reader/writer form and TransactionsQuery.Transactions. On
 * reading, pageInfo goes through PageInfoAdapter and each group through GroupAdapter, both wrapped
 * by d9.k0_2 with false. The written form keeps the read order: pageInfo first, then the groups
 * array.
 */
package app.graphql.adapter

import app.graphql3.TransactionsQuery
import app.graphql3.TransactionsQuery.Group
import app.graphql3.TransactionsQuery.PageInfo

object GroupsPageAdapter : d9.a_2<TransactionsQuery.Transactions> {
    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2
    ): TransactionsQuery.Transactions {
        var pageInfo: PageInfo? = null
        var groups: List<Group>? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> pageInfo =
                    d9.k0_2(PageInfoAdapter, false).p(reader, customScalarAdapters)

                1 -> {
                    val groupAdapter = d9.k0_2(GroupAdapter, false)
                    reader.i()
                    val list = ArrayList<Group>()
                    // Elements are read in sequence until hasNext is false. An empty array yields
                    // an empty list, not null.
                    while (reader.hasNext()) {
                        list.add(groupAdapter.p(reader, customScalarAdapters))
                    }
                    reader.g()
                    groups = list
                }

                else -> break
            }
        }

        // A missing pageInfo or groups field throws NullPointerException.
        return TransactionsQuery.Transactions(
            pageInfo!!,
            groups!!
        )
    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: TransactionsQuery.Transactions
    ) {
        writer.j0("pageInfo")
        writer.f()
        PageInfoAdapter.o(writer, customScalarAdapters, value.pageInfo)
        writer.k()
        writer.j0("groups")
        writer.i()
        for (group in value.groups) {
            // Every group is wrapped in its own f/k pair inside the i/g list brackets.
            writer.f()
            GroupAdapter.o(writer, customScalarAdapters, group)
            writer.k()
        }
        writer.g()
    }

    val RESPONSE_NAMES = listOf("pageInfo", "groups")
}
