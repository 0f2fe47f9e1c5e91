/*
 * Converts ReferralCopyQuery.Data by handing its referralCopy field to InviteScreenTextsAdapter. o
 * wraps that call in f and k, and p reads the field back through k0_2 around the same adapter.
 */
package app.graphql.adapter

import app.graphql3.ReferralCopyQuery
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object ReferralCopyAdapter : a_2<ReferralCopyQuery.Data> {
    val RESPONSE_NAMES = listOf("referralCopy")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: ReferralCopyQuery.Data,
    ) {

        writer.j0("referralCopy")
        writer.f()
        InviteScreenTextsAdapter.o(writer, customScalarAdapters, value.referralCopy)
        writer.k()
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): ReferralCopyQuery.Data {
        var referralCopy: ReferralCopyQuery.ReferralCopy? = null

        // Any d1 result other than 0 ends the loop.
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> referralCopy = k0_2(InviteScreenTextsAdapter, false).p(reader, customScalarAdapters)
                else -> break
            }
        }

        // referralCopy!! throws NullPointerException if the field never appeared, so Data is never
        // built with a null referralCopy.
        return ReferralCopyQuery.Data(
            referralCopy = referralCopy!!
        )
    }
}
