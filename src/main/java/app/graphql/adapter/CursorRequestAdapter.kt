/*
 * Handles one AccountRequestsEdge, made of a cursor string and a nested request. o writes cursor
 * through c_2.a and then the request object through TransactionAdapter between f and k. p fills
 * both fields in whichever order they arrive before building the edge.
 */
package app.graphql.adapter

import app.graphql3.AccountRequestsQuery
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object CursorRequestAdapter : a_2<AccountRequestsQuery.AccountRequestsEdge> {
    /**
     * The when branches in p use 0 for cursor and 1 for request, the same order as this list, so
     * reordering the list needs the branches reordered too.
     */
    val RESPONSE_NAMES = listOf("cursor", "request")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: AccountRequestsQuery.AccountRequestsEdge,
    ) {

        writer.j0("cursor")
        c_2.a.o(writer, customScalarAdapters, value.cursor)
        writer.j0("request")
        writer.f()
        TransactionAdapter.o(writer, customScalarAdapters, value.request)
        writer.k()
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): AccountRequestsQuery.AccountRequestsEdge {
        var cursor: String? = null
        var request: AccountRequestsQuery.AccountRequestsRequest? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> cursor = c_2.a.p(reader, customScalarAdapters)
                1 -> request = k0_2(TransactionAdapter, false).p(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both !! checks throw NullPointerException if either field was missing, so an edge is
        // never built with a null cursor or request.
        return AccountRequestsQuery.AccountRequestsEdge(
            cursor = cursor!!,
            request = request!!
        )
    }
}
