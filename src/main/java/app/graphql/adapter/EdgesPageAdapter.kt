/*
 * Converts the paged account-requests block between reader/writer form and
 * AccountRequestsRequests. On reading, pageInfo goes through CursorPageInfoAdapter and each edge
 * through CursorRequestAdapter, both wrapped by d9.k0_2 with false. Writing emits pageInfo and
 * then edges, bracketing the object with f/k and the list with i/g.
 */
package app.graphql.adapter

import app.graphql3.AccountRequestsQuery.AccountRequestsEdge
import app.graphql3.AccountRequestsQuery.AccountRequestsPageInfo
import app.graphql3.AccountRequestsQuery.AccountRequestsRequests

object EdgesPageAdapter : d9.a_2<AccountRequestsRequests> {
    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2
    ): AccountRequestsRequests {
        var pageInfo: AccountRequestsPageInfo? = null
        var edges: List<AccountRequestsEdge>? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> pageInfo =
                    d9.k0_2(CursorPageInfoAdapter, false).p(reader, customScalarAdapters)

                1 -> {
                    val edgeAdapter = d9.k0_2(CursorRequestAdapter, false)
                    reader.i()
                    val list = ArrayList<AccountRequestsEdge>()
                    // An empty array leaves edges as an empty list rather than null, so the !!
                    // below still passes.
                    while (reader.hasNext()) {
                        list.add(edgeAdapter.p(reader, customScalarAdapters))
                    }
                    reader.g()
                    edges = list
                }

                else -> break
            }
        }

        // Both fields are required: a response missing either one throws NullPointerException
        // here.
        return AccountRequestsRequests(
            pageInfo!!,
            edges!!
        )
    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: AccountRequestsRequests
    ) {
        writer.j0("pageInfo")
        writer.f()
        CursorPageInfoAdapter.o(writer, customScalarAdapters, value.pageInfo)
        writer.k()
        writer.j0("edges")
        writer.i()
        for (edge in value.edges) {
            writer.f()
            CursorRequestAdapter.o(writer, customScalarAdapters, edge)
            writer.k()
        }
        writer.g()
    }

    /**
     * Position matters: d1 returning 0 picks pageInfo and 1 picks edges, matching the when
     * branches.
     */
    val RESPONSE_NAMES = listOf("pageInfo", "edges")
}
