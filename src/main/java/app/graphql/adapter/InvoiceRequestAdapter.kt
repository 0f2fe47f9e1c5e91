/*
 * Reads and writes ExternalRequestQuery.ExternalRequest, the payload of an external request. Plain
 * fields go through d9.c_2 adapters. amount is delegated to TypenameWithFragmentAdapter2, each
 * media item to ContentFragmentAdapter, and requesterAccount to TypedFragmentAdapter. When
 * writing, the amount and every media item are routed through a separate h9.g_2 whenever writer is
 * not already one. Reading fills one local per field and checks the required ones at the end.
 */
package app.graphql.adapter

import app.graphql3.ExternalRequestQuery.ExternalRequest
import app.graphql3.ExternalRequestQuery.ExternalRequestAmount
import app.graphql3.ExternalRequestQuery.ExternalRequestMedium
import app.graphql3.ExternalRequestQuery.ExternalRequestRequesterAccount
import java.io.IOException

object InvoiceRequestAdapter : d9.a_2<ExternalRequest> {
    /**
     * Indices 0 to 6 in p follow this order: referenceId, operationId, isInvoice, amount, message,
     * media, requesterAccount. Keep the list and the when branches aligned.
     */
    val RESPONSE_NAMES = listOf("referenceId", "operationId", "isInvoice", "amount", "message", "media", "requesterAccount")

    @Throws(IOException::class)
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ExternalRequest) {
        writer.j0("referenceId")
        d9.c_2.a.o(writer, customScalarAdapters, value.referenceId)

        writer.j0("operationId")
        // operationId and message both use d9.c_2.e and are nullable in the result. referenceId
        // uses d9.c_2.a and is required.
        d9.c_2.e.o(writer, customScalarAdapters, value.operationId)

        writer.j0("isInvoice")
        d9.c_2.g.o(writer, customScalarAdapters, value.isInvoice)

        writer.j0("amount")
        if (writer !is h9.g_2) {
            // Build the object in a map first, then write it out in one piece
            val bufferedWriter = h9.g_2()
            bufferedWriter.f()
            TypenameWithFragmentAdapter2.o(bufferedWriter, customScalarAdapters, value.amount)
            bufferedWriter.k()
            // A null from bufferedWriter.b() makes the !! throw NullPointerException before
            // ag.j_2.v runs, after "amount" has already gone to writer.
            ag.j_2.v(writer, bufferedWriter.b()!!)
        } else {
            // When writer is already an h9.g_2, no extra buffer is made, and amount goes straight
            // into writer inside its own f()/k() pair.
            writer.f()
            TypenameWithFragmentAdapter2.o(writer, customScalarAdapters, value.amount)
            writer.k()
        }

        writer.j0("message")
        d9.c_2.e.o(writer, customScalarAdapters, value.message)

        writer.j0("media")
        // The media array is opened with writer.i() and closed with writer.g(). An empty list
        // still writes that pair with nothing between.
        writer.i()
        for (item in value.media) {
            // The h9.g_2 check is repeated per item, so every medium takes the same path as amount
            // above.
            if (writer !is h9.g_2) {
                val bufferedWriter = h9.g_2()
                bufferedWriter.f()
                ContentFragmentAdapter.o(bufferedWriter, customScalarAdapters, item)
                bufferedWriter.k()
                ag.j_2.v(writer, bufferedWriter.b()!!)
            } else {
                writer.f()
                ContentFragmentAdapter.o(writer, customScalarAdapters, item)
                writer.k()
            }
        }
        writer.g()

        writer.j0("requesterAccount")
        // requesterAccount is wrapped in d9.c_2.a on both sides, and its result field is nullable.
        d9.c_2.a(d9.k0_2(TypedFragmentAdapter, true)).o(
            writer,
            customScalarAdapters,
            value.requesterAccount
        )
    }

    @Throws(IOException::class)
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ExternalRequest {
        var referenceId_: String? = null
        var operationId_: String? = null
        var isInvoice_: Boolean? = null
        var amount_: ExternalRequestAmount? = null
        var message_: String? = null
        var media_: ArrayList<ExternalRequestMedium>? = null
        var requesterAccount_: ExternalRequestRequesterAccount? = null
        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> referenceId_ = d9.c_2.a.p(reader, customScalarAdapters)
                1 -> operationId_ = d9.c_2.e.p(reader, customScalarAdapters)
                2 -> isInvoice_ = d9.c_2.g.p(reader, customScalarAdapters)
                3 -> amount_ = d9.k0_2(TypenameWithFragmentAdapter2, true).p(reader, customScalarAdapters)
                4 -> message_ = d9.c_2.e.p(reader, customScalarAdapters)
                // A new ArrayList is made only when "media" arrives, so an empty array gives an
                // empty list. A repeated "media" field replaces the earlier list.
                5 -> {
                    val itemAdapter = d9.k0_2(ContentFragmentAdapter, true)
                    reader.i()
                    media_ = ArrayList()
                    // Items are read with the same wrapped adapter until reader.hasNext() is
                    // false, then reader.g() closes the array.
                    while (reader.hasNext()) {
                        media_.add(itemAdapter.p(reader, customScalarAdapters))
                    }
                    reader.g()
                }
                6 -> requesterAccount_ = d9.c_2.a(d9.k0_2(TypedFragmentAdapter, true)).p(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // referenceId, amount and media are required and throw NullPointerException through !!
        // when absent. operationId, isInvoice, message and requesterAccount may be null.
        return ExternalRequest(referenceId = referenceId_!!, operationId = operationId_, isInvoice = isInvoice_, amount = amount_!!, message = message_, media = media_!!, requesterAccount = requesterAccount_)
    }
}
