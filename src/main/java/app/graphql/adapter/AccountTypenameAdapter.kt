/*
 * Converts AccountBankDetailsQuery.BankDetail2, a __typename string plus a bank details fragment,
 * to and from its response form. o writes __typename and then lets BankAccountAdapter.toJson write
 * the fragment, with no f/k pair around it, so the fragment's output follows __typename directly.
 * p must finish its __typename loop before d0 is called and the fragment is parsed.
 */
package app.graphql.adapter

import app.graphql3.AccountBankDetailsQuery
import app.graphql4.BankAccountAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object AccountTypenameAdapter : a_2<AccountBankDetailsQuery.BankDetail2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: AccountBankDetailsQuery.BankDetail2,
    ) {

        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.typename)
        with(BankAccountAdapter) {
            toJson(writer, customScalarAdapters, value.baseBankDetailsFragment)
        }
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): AccountBankDetailsQuery.BankDetail2 {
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
        val baseBankDetailsFragment = BankAccountAdapter.fromJson(reader, customScalarAdapters)

        // __typename!! throws NullPointerException if the field was absent. The fragment result is
        // passed through as fromJson returned it.
        return AccountBankDetailsQuery.BankDetail2(
            typename = __typename!!,
            baseBankDetailsFragment = baseBankDetailsFragment
        )
    }
}
