package app.user.accounts

import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.user.models.UserV2

/**
 * first() throws NoSuchElementException when the list for the requested type is empty.
 */
fun UserV2.accountFor(accountType: AccountType): Account = when (accountType) {
    AccountType.PERSONAL -> personalAccounts.first()
    AccountType.BUSINESS -> businessAccounts.first()
}

fun UserV2.businessAccountOf(): BusinessAccount = businessAccounts.first()
