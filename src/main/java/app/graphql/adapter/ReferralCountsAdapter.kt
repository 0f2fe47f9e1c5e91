/*
 * Converts AccountReferralsQuery.BonusReferral, two required Int counts, using d9.c_2.b for each
 * in both directions. p fills whichever count its when branch selects and builds the object once
 * d1 returns anything but 0 or 1.
 */
package app.graphql.adapter

import app.graphql3.AccountReferralsQuery

object ReferralCountsAdapter : d9.a_2<AccountReferralsQuery.BonusReferral> {

    val RESPONSE_NAMES = listOf("numberOfReferralsRequired", "currentNumberOfReferrals")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AccountReferralsQuery.BonusReferral {
        var numberOfReferralsRequired: Int? = null
        var currentNumberOfReferrals: Int? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                // A repeated index overwrites the earlier count, so the last value read wins.
                0 -> numberOfReferralsRequired = d9.c_2.b.p(reader, customScalarAdapters)
                1 -> currentNumberOfReferrals = d9.c_2.b.p(reader, customScalarAdapters)
                else -> break
            }
        }

        // No check ties the two counts together: currentNumberOfReferrals may exceed
        // numberOfReferralsRequired, and either missing field makes !! throw NullPointerException.
        return AccountReferralsQuery.BonusReferral(
            numberOfReferralsRequired = numberOfReferralsRequired!!,
            currentNumberOfReferrals = currentNumberOfReferrals!!,
        )
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AccountReferralsQuery.BonusReferral) {
        writer.j0("numberOfReferralsRequired")
        d9.c_2.b.o(writer, customScalarAdapters, value.numberOfReferralsRequired)
        writer.j0("currentNumberOfReferrals")
        d9.c_2.b.o(writer, customScalarAdapters, value.currentNumberOfReferrals)
    }
}
