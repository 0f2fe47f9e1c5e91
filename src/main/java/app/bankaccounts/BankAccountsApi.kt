/*
 * Wraps two GraphQL mutations sent through the Network2 client: one adds bank account details, the
 * other changes the beneficiary name on existing details. Each method builds its input object,
 * calls client.mutate, and maps a successful Result to that mutation's payload, so failures pass
 * through unchanged.
 */
package app.bankaccounts

import app.api.inputs.AddBankAccountDetailsInput
import app.api.inputs.UpdateBankAccountDetailsInput
import app.graphql.adapters.PhoneNumberNormalizer
import app.graphql3.AddBankAccountDetailsMutation
import app.graphql3.UpdateBankAccountDetailsMutation
import app.network2.Network2

class BankAccountsApi(
    internal val client: Network2
) {

    suspend fun addBankAccountDetails(
        iban: String,
        beneficiaryName: String,
        accountId: String
    ): Result<AddBankAccountDetailsMutation.AddBankAccountDetails> {
            val input = AddBankAccountDetailsInput(
                accountId = PhoneNumberNormalizer.normalize(accountId),
                iban = iban,
                beneficiaryName = beneficiaryName
            )
        return client.mutate(AddBankAccountDetailsMutation(input)).map { data ->
            data.addBankAccountDetails
        }
    }

    suspend fun updateBankAccountDetails(
        id: String,
        beneficiaryName: String
    ): Result<UpdateBankAccountDetailsMutation.UpdateBankAccountDetails> {
        // The id is sent as given, with no normalization.
        val input = UpdateBankAccountDetailsInput(
            id = id,
            beneficiaryName = beneficiaryName
        )
        return client.mutate(UpdateBankAccountDetailsMutation(input)).map { data ->
            data.updateBankAccountDetails
        }
    }
}
