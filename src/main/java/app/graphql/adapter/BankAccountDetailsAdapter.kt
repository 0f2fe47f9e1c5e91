/*
 * Reads and writes the five scalar fields of the added bank account: id, iban, beneficiaryName,
 * swift and beneficiaryBank. id, iban and beneficiaryName go through c_2.a, while swift and
 * beneficiaryBank go through c_2.e. On read, the first three are required and the last two may be
 * absent.
 */
package app.graphql.adapter

import app.graphql3.AddBankAccountDetailsMutation
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object BankAccountDetailsAdapter : a_2<AddBankAccountDetailsMutation.AddBankAccountDetails> {
    /**
     * The positions in this list match the case numbers in p, for example 3 is "swift", so
     * reordering it without also changing the cases would store values in the wrong variables.
     */
    val FIELD_NAMES = listOf("id", "iban", "beneficiaryName", "swift", "beneficiaryBank")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: AddBankAccountDetailsMutation.AddBankAccountDetails) {
        writer.j0("id")
        // The wire name "id" is filled from the model property bankAccountId, and p passes the
        // value read under "id" back as the constructor's first argument.
        c_2.a.o(writer, customScalarAdapters, value.bankAccountId)
        writer.j0("iban")
        c_2.a.o(writer, customScalarAdapters, value.iban)
        writer.j0("beneficiaryName")
        c_2.a.o(writer, customScalarAdapters, value.beneficiaryName)
        writer.j0("swift")
        c_2.e.o(writer, customScalarAdapters, value.swift)
        writer.j0("beneficiaryBank")
        c_2.e.o(writer, customScalarAdapters, value.beneficiaryBank)
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): AddBankAccountDetailsMutation.AddBankAccountDetails {
        var id: String? = null
        var iban: String? = null
        var beneficiaryName: String? = null
        var swift: String? = null
        var beneficiaryBank: String? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                0 -> id = c_2.a.p(reader, customScalarAdapters)
                1 -> iban = c_2.a.p(reader, customScalarAdapters)
                2 -> beneficiaryName = c_2.a.p(reader, customScalarAdapters)
                3 -> swift = c_2.e.p(reader, customScalarAdapters)
                4 -> beneficiaryBank = c_2.e.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // If id, iban or beneficiaryName never arrives, its !! throws a NullPointerException.
        // swift and beneficiaryBank are passed unchecked, so a missing one stays null in the
        // result.
        return AddBankAccountDetailsMutation.AddBankAccountDetails(id!!, iban!!, beneficiaryName!!, swift, beneficiaryBank)
    }
}
