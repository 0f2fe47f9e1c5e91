/*
 * Builds GetWelcomeScreenCopyQuery.GetWelcomeScreenCopyData from getWelcomeScreenCopy. In both p
 * and o it delegates the inner object to WelcomeFeesMessageAdapter through the same
 * d9.c_2.a(d9.k0_2(...)) wrapper.
 */
package app.graphql.adapter

import app.graphql3.GetWelcomeScreenCopyQuery

object WelcomeScreenCopyAdapter : d9.a_2<GetWelcomeScreenCopyQuery.GetWelcomeScreenCopyData> {

    val RESPONSE_NAMES = listOf("getWelcomeScreenCopy")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): GetWelcomeScreenCopyQuery.GetWelcomeScreenCopyData {
        var getWelcomeScreenCopy: GetWelcomeScreenCopyQuery.GetWelcomeScreenCopyField? = null

        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> getWelcomeScreenCopy = d9.c_2.a(d9.k0_2(WelcomeFeesMessageAdapter, false)).p(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There is no !! here, so a response without index 0 yields data whose
        // getWelcomeScreenCopy is null.
        return GetWelcomeScreenCopyQuery.GetWelcomeScreenCopyData(getWelcomeScreenCopy)
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: GetWelcomeScreenCopyQuery.GetWelcomeScreenCopyData) {
        writer.j0("getWelcomeScreenCopy")
        d9.c_2.a(d9.k0_2(WelcomeFeesMessageAdapter, false)).o(writer, customScalarAdapters, value.getWelcomeScreenCopy)
    }
}
