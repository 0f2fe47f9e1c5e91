/*
 * Holds an IBAN and beneficiary name for the account given as n0_2.
 */
package app.api.inputs

import app.graphql.n0_2

data class AddBankAccountDetailsInput(
        val accountId: n0_2<String>,
        val iban: String,
        val beneficiaryName: String
)
