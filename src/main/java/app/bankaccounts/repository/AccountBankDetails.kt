package app.bankaccounts.repository

import app.graphql3.AccountBankDetailsQuery
import com.solsario.app.features.wallet.models.BankDetail

/** The account's bank details as the app's model, in the order the query gives them. */
internal val AccountBankDetailsQuery.AccountBankDetailsData.accountBankDetails: List<BankDetail>
    get() = account.bankDetails.map {
        val details = it.baseBankDetailsFragment
        BankDetail(details.id, details.iban, details.beneficiaryName, details.swift, details.beneficiaryBank)
    }
