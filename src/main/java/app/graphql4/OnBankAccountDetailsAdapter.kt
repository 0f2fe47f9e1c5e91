/*
 * Reads and writes the five bank-account fields of
 * WithdrawalTransactionFragment.OnBankAccountDetails. p stores each value under the branch that
 * reader.d1 selects against RESPONSE_NAMES, stops at the first unmatched index, and then builds
 * the object. o writes the same five names in list order.
 */
package app.graphql4

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object OnBankAccountDetailsAdapter : a_2<WithdrawalTransactionFragment.OnBankAccountDetails> {
    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): WithdrawalTransactionFragment.OnBankAccountDetails {
        var id: String? = null
        var iban: String? = null
        var swift: String? = null
        var beneficiaryBank: String? = null
        var beneficiaryName: String? = null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                // Fields read with c_2.a (id, iban, beneficiaryName) are later forced with !!,
                // while those read with c_2.e (swift, beneficiaryBank) may stay null.
                0 -> id = c_2.a.p(reader, customScalarAdapters)
                1 -> iban = c_2.a.p(reader, customScalarAdapters)
                2 -> swift = c_2.e.p(reader, customScalarAdapters)
                3 -> beneficiaryBank = c_2.e.p(reader, customScalarAdapters)
                4 -> beneficiaryName = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id, iban or beneficiaryName throws from !!; a field met twice keeps its last
        // value.
        return WithdrawalTransactionFragment.OnBankAccountDetails(
            id = id!!,
            iban = iban!!,
            swift = swift,
            beneficiaryBank = beneficiaryBank,
            beneficiaryName = beneficiaryName!!,
        )
    }

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: WithdrawalTransactionFragment.OnBankAccountDetails,
    ) {
        writer.j0("id")
        c_2.a.o(
            writer,
            customScalarAdapters,
            value.id,
        )
        writer.j0("iban")
        c_2.a.o(
            writer,
            customScalarAdapters,
            value.iban,
        )
        writer.j0("swift")
        c_2.e.o(
            writer,
            customScalarAdapters,
            value.swift,
        )
        writer.j0("beneficiaryBank")
        c_2.e.o(
            writer,
            customScalarAdapters,
            value.beneficiaryBank,
        )
        writer.j0("beneficiaryName")
        c_2.a.o(
            writer,
            customScalarAdapters,
            value.beneficiaryName,
        )
    }

    val RESPONSE_NAMES = listOf("id", "iban", "swift", "beneficiaryBank", "beneficiaryName")
}
