/*
 * Converts the add-bank-account-details mutation's Data to and from a reader/writer pair. Data has
 * a single field, addBankAccountDetails, and BankAccountDetailsAdapter handles its nested object.
 * On write, o emits the name and brackets the nested call with f and k. On read, p loops over
 * incoming names, keeps the matching value and builds Data once the loop ends.
 */
package app.graphql.adapter

import app.graphql3.AddBankAccountDetailsMutation
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object AddBankAccountDetailsAdapter : a_2<AddBankAccountDetailsMutation.Data> {
    val FIELD_NAMES = listOf("addBankAccountDetails")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: AddBankAccountDetailsMutation.Data) {
        writer.j0("addBankAccountDetails")
        writer.f()
        BankAccountDetailsAdapter.o(writer, customScalarAdapters, value.addBankAccountDetails)
        writer.k()
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): AddBankAccountDetailsMutation.Data {
        var addBankAccountDetails: AddBankAccountDetailsMutation.AddBankAccountDetails? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                // The nested object is read through a k0_2 wrapper around
                // BankAccountDetailsAdapter, created with the flag false.
                0 -> addBankAccountDetails = k0_2(BankAccountDetailsAdapter, false).p(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the loop ends before case 0 ever runs, addBankAccountDetails is still null and the !!
        // throws a NullPointerException, so the field must be present in the input.
        return AddBankAccountDetailsMutation.Data(addBankAccountDetails!!)
    }
}
