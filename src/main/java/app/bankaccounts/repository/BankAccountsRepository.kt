/*
 * Wraps BankAccountsApi calls for an account's bank details. It turns API results into BankDetail
 * values and exposes watched AccountBankDetailsQuery flows for an account id. The mutations return
 * Result values, and on success they build a new watch flow for the affected account and pass it
 * to g_2.w. The read methods ask UserRepository for the active account once, when the flow is
 * built, so a flow keeps the account that was active at that moment.
 */
package app.bankaccounts.repository

import app.bankaccounts.BankAccountsApi
import app.graphql3.AccountBankDetailsQuery
import app.graphql3.UpdateBankAccountDetailsMutation
import app.user.repository.UserRepository
import com.google.firebase.messaging.g_2
import com.solsario.app.features.wallet.models.BankDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BankAccountsRepository(
    private val bankAccountsApi: BankAccountsApi,
    private val userRepository: UserRepository
) {
    suspend fun addBankAccountDetails(
        accountId: String,
        iban: String,
        beneficiaryName: String
    ): Result<BankDetail> {
        // The API takes the IBAN and beneficiary name before the account id. map runs only on
        // success, so a failure passes through unchanged, and onSuccess returns the mapped value
        // as it is.
        return bankAccountsApi.addBankAccountDetails(iban, beneficiaryName, accountId)
            .map { response ->
                BankDetail(
                    response.bankAccountId,
                    response.iban,
                    response.beneficiaryName,
                    response.swift,
                    response.beneficiaryBank
                )
            }
            .onSuccess {
                // Re-fetch the bank details of the account after a successful creation
                g_2.w(
                    bankAccountsApi.client
                        .watchQuery(AccountBankDetailsQuery(accountId))
                        .map { response -> response.accountBankDetails }
                )
            }
    }

    /** The account's bank accounts: its bank details, none while it has none. */
    fun bankAccounts(): Flow<List<BankDetail>> = bankAccountsApi.client
        .watchQuery(AccountBankDetailsQuery(userRepository.getActiveAccount()?.id ?: ""))
        .map { response -> response.accountBankDetails.filterNotNull() }

    /**
     * Emits only the first entry of the account's bank details, or null while the list is empty;
     * unlike bankAccounts, no entries are filtered out first.
     */
    fun observeBankDetails(): Flow<BankDetail?> {
        // With no active account, the query is built with an empty id.
        val activeAccountId = userRepository.getActiveAccount()?.id ?: ""
        return bankAccountsApi.client
            .watchQuery(AccountBankDetailsQuery(activeAccountId))
            .map { response -> response.accountBankDetails }
            .map { bankDetails ->
                bankDetails
                    .firstOrNull()
            }
    }

    /**
     * Identifies the account by IBAN, not account id, and the Result carries the raw mutation
     * payload rather than a BankDetail.
     */
    suspend fun updateBeneficiaryName(
        beneficiaryName: String,
        iban: String
    ): Result<UpdateBankAccountDetailsMutation.UpdateBankAccountDetails> {
        return bankAccountsApi.updateBankAccountDetails(beneficiaryName, iban)
            .onSuccess {
                // Re-fetch the bank details of the active account after a successful update
                val activeAccountId = userRepository.getActiveAccount()?.id ?: ""
                // The active account is looked up only after the mutation succeeds, so it is the
                // account active at that moment.
                g_2.w(
                    bankAccountsApi.client
                        .watchQuery(AccountBankDetailsQuery(activeAccountId))
                        .map { response -> response.accountBankDetails }
                )
            }
    }
}
