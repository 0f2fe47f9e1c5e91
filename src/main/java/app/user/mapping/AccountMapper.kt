/*
 * Turns an AccountFragment into an Account or an AccountSummary, depending on which account
 * fragment its info holds. The personal fragment is checked first, so it wins if both are set. If
 * neither is set, the result is null.
 */
package app.user.mapping

import app.graphql4.AccountFragment
import app.user.business.toBusinessAccount
import app.user.models.AccountSummary
import app.user.personal.toPersonalAccount
import com.solsario.app.features.user.models.Account
import app.api.inputs.AccountStatus

fun AccountFragment.toAccount(): Account? {
    return when {
        // The !! comes right after the null check. with makes the fragment the receiver of
        // toPersonalAccount.
        info.personalAccountFragment != null -> with(info.personalAccountFragment!!) {
            toPersonalAccount(
                id = this@toAccount.id,
                status = AccountStatus.ACTIVE
            )
        }

        info.businessAccountFragment != null -> with(info.businessAccountFragment!!) {
            toBusinessAccount(
                id = this@toAccount.id,
                status = AccountStatus.ACTIVE
            )
        }

        else -> null
    }
}

/**
 * Uses the same branches and id handling as toAccount, but is declared to return AccountSummary.
 */
fun AccountFragment.toAccountSummary(): AccountSummary? {
    return when {
        info.personalAccountFragment != null -> with(info.personalAccountFragment!!) {
            toPersonalAccount(
                id = this@toAccountSummary.id,
                status = AccountStatus.ACTIVE
            )
        }

        info.businessAccountFragment != null -> with(info.businessAccountFragment!!) {
            toBusinessAccount(
                id = this@toAccountSummary.id,
                status = AccountStatus.ACTIVE
            )
        }

        else -> null
    }
}
