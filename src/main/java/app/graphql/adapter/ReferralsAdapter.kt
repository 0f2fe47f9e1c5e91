/*
 * Builds AccountReferralsQuery.Account from its one referrals field. p and o use the same
 * d9.c_2.a(d9.k0_2(ReferralsDataAdapter, false)) wrapper, so a change to one side needs the same
 * change on the other.
 */
package app.graphql.adapter

import app.graphql3.AccountReferralsQuery

/**
 * Reads and writes the referrals field of AccountReferralsQuery.Account through
 * ReferralsDataAdapter.
 */
object ReferralsAdapter : d9.a_2<AccountReferralsQuery.Account> {

    val RESPONSE_NAMES = listOf("referrals")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AccountReferralsQuery.Account {
        var referrals: AccountReferralsQuery.Referrals? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> referrals = d9.c_2.a(d9.k0_2(ReferralsDataAdapter, false)).p(
                    reader,
                    customScalarAdapters,
                )
                else -> break
            }
        }

        // referrals has no !!, so an Account without that field is built with null referrals.
        return AccountReferralsQuery.Account(referrals)
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AccountReferralsQuery.Account) {
        writer.j0("referrals")
        d9.c_2.a(d9.k0_2(ReferralsDataAdapter, false))
            .o(writer, customScalarAdapters, value.referrals)
    }
}
