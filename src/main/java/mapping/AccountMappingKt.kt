/*
 * Maps an Account subtype to its onboarding AccountType: a BusinessAccount gives BUSINESS and a
 * PersonalAccount gives PERSONAL.
 */
package mapping

import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.user.models.PersonalAccount

/**
 * The when has no else branch, so it compiles only while these two cases cover every Account
 * subtype.
 */
fun Account.toAccountType(): AccountType = when (this) {
    is BusinessAccount -> AccountType.BUSINESS
    is PersonalAccount -> AccountType.PERSONAL
}
