/*
 * GroupAdapter converts one TransactionsQuery.Group of date, summary and a list of transactions.
 * The summary goes through TypenameNodeAdapter, either straight to the writer or first into a
 * separate g_2 whose root is then passed with the writer to j_2.v. It is also the only field read
 * with k0_2 given true. Transactions are written and read as a sequence of TransactionPageAdapter
 * objects bracketed by i and g.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.TransactionsQuery
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

object GroupAdapter : a_2<TransactionsQuery.Group> {
    val RESPONSE_NAMES = listOf("date", "summary", "transactions")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: TransactionsQuery.Group,
    ) {

        writer.j0("date")
        c_2.a.o(writer, customScalarAdapters, value.date)

        writer.j0("summary")
        // Buffer the object in a map writer unless the writer already is one
        if (writer !is g_2) {
            // The summary is built into a fresh g_2 bracketed by f and k. b()!! then throws
            // NullPointerException if that writer yields no root.
            val bufferWriter = g_2()
            bufferWriter.f()
            TypenameNodeAdapter.o(bufferWriter, customScalarAdapters, value.summary)
            bufferWriter.k()
            val root = bufferWriter.b()!!
            j_2.v(writer, root)
        } else {
            // When writer already is a g_2, the summary is written into it directly, inside the
            // same f and k bracket.
            writer.f()
            TypenameNodeAdapter.o(writer, customScalarAdapters, value.summary)
            writer.k()
        }

        writer.j0("transactions")
        // Each element gets its own f/k pair inside the i/g pair. An empty list writes only i
        // followed by g.
        writer.i()
        for (transaction in value.transactions) {
            writer.f()
            TransactionPageAdapter.o(writer, customScalarAdapters, transaction)
            writer.k()
        }
        writer.g()
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): TransactionsQuery.Group {
        var date: String? = null
        var summary: TransactionsQuery.Summary? = null
        var transactions: List<TransactionsQuery.Transaction>? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> date = c_2.a.p(reader, customScalarAdapters)
                // summary is read with true passed to k0_2, and it is the same field that takes
                // the g_2 path in o. The other nested fields use false.
                1 -> summary = k0_2(TypenameNodeAdapter, true).p(reader, customScalarAdapters)
                2 -> {
                    val transactionAdapter = k0_2(TransactionPageAdapter, false)
                    reader.i()
                    val list = ArrayList<TransactionsQuery.Transaction>()
                    // The list is assigned before it is filled, so an empty transactions array
                    // still gives a non-null empty list rather than failing the !! below.
                    transactions = list
                    // Elements are read until hasNext is false. Then g is called to match the i
                    // above.
                    while (reader.hasNext()) {
                        list.add(transactionAdapter.p(reader, customScalarAdapters))
                    }
                    reader.g()
                }
                else -> break
            }
        }

        // A missing date, summary or transactions field throws NullPointerException here.
        return TransactionsQuery.Group(
            date = date!!,
            summary = summary!!,
            transactions = transactions!!
        )
    }
}
