/*
 * Converts ReferContactsMutation.ReferContact, a __typename plus a sent referral fragment. o
 * writes __typename and then calls RefereeV2Adapter2.toJson on the same writer with no f/k pair of
 * its own. p reads __typename in its loop, then calls d0 before parsing the fragment with
 * RefereeV2Adapter2.fromJson.
 */
package app.graphql.adapter

import app.graphql3.ReferContactsMutation
import app.graphql4.RefereeV2Adapter2
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object TypenameFragmentAdapter : a_2<ReferContactsMutation.ReferContact> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: ReferContactsMutation.ReferContact,
    ) {

        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.__typename)
        with(RefereeV2Adapter2) {
            toJson(writer, customScalarAdapters, value.sentReferralFragment)
        }
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): ReferContactsMutation.ReferContact {
        var __typename: String? = null
        // The loop only handles __typename. Once it breaks, the fragment is read in a separate
        // pass.
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> __typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the fragment fields from the start of the object
        reader.d0()
        val sentReferralFragment = RefereeV2Adapter2.fromJson(reader, customScalarAdapters)

        // __typename!! throws NullPointerException if it was not read. sentReferralFragment is
        // passed on as fromJson returned it.
        return ReferContactsMutation.ReferContact(
            __typename = __typename!!,
            sentReferralFragment = sentReferralFragment
        )
    }
}
