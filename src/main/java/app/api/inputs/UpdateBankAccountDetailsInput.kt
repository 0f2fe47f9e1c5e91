/*
 * Changes the beneficiary name of the bank account details with this id.
 */
package app.api.inputs

data class UpdateBankAccountDetailsInput(
        val id: String,
        val beneficiaryName: String
)
