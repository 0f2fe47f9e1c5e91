package app.user.accounts

import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.user.models.UserV2

/**
 * Null when the user has no account of the requested type yet (a new user before sign-up).
 */
fun UserV2.accountFor(accountType: AccountType): Account? = when (accountType) {
    AccountType.PERSONAL -> personalAccounts.firstOrNull()
    AccountType.BUSINESS -> businessAccounts.firstOrNull()
}

fun UserV2.businessAccountOf(): BusinessAccount = businessAccounts.first()
