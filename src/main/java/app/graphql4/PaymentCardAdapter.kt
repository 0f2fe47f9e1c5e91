/*
 * Maps a PaymentCard to and from four fields: id, last4, expiryDate and scheme. The three strings
 * go through c_2.a. expiryDate goes through ExpiryDateAdapter, wrapped in k0_2 with false when
 * reading and placed between f and k calls when writing.
 */
package app.graphql4

import app.graphql4.PhysicalCardFragment.ExpiryDate
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object PaymentCardAdapter : a_2<PaymentCard> {
    /**
     * The positions here are the indexes p switches on, so reordering this list would send names
     * to the wrong branch.
     */
    val RESPONSE_NAMES = listOf("id", "last4", "expiryDate", "scheme")

    override fun p(reader: d_2, customScalarAdapters: y_2): PaymentCard {
        var id: String? = null
        var last4: String? = null
        var expiryDate: ExpiryDate? = null
        var scheme: String? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> id = c_2.a.p(reader, customScalarAdapters)
                1 -> last4 = c_2.a.p(reader, customScalarAdapters)
                2 -> expiryDate = k0_2(ExpiryDateAdapter, false).p(reader, customScalarAdapters)
                3 -> scheme = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws NullPointerException if its field never appeared, so a card missing any
        // one of the four cannot be built.
        return PaymentCard(
            id!!,
            last4!!,
            expiryDate!!,
            scheme!!,
        )
    }

    override fun o(writer: e_2, customScalarAdapters: y_2, value: PaymentCard) {
        writer.j0("id")
        c_2.a.o(writer, customScalarAdapters, value.id)

        writer.j0("last4")
        c_2.a.o(writer, customScalarAdapters, value.last4)

        writer.j0("expiryDate")
        writer.f()
        ExpiryDateAdapter.o(writer, customScalarAdapters, value.expiryDate)
        writer.k()

        writer.j0("scheme")
        c_2.a.o(writer, customScalarAdapters, value.scheme)
    }
}
