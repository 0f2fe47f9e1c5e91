/*
 * Derives display text and a payment link from an account, branching on whether it is a business
 * or personal account.
 */
package app.user.accounts

import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.user.models.PersonalAccount
import util.ifEmptyOrElse

fun Account.primaryDisplayNameOf(): String = when (this) {
    is BusinessAccount -> primaryDisplayName
    is PersonalAccount -> ifEmptyOrElse(firstName) { primaryDisplayName }
}

/**
 * Unlike primaryDisplayNameOf, the fallback passed for personal accounts is the ziiname, with null
 * turned into an empty string.
 */
fun Account.primaryDisplayNameOrZiiname(): String = when (this) {
    is BusinessAccount -> primaryDisplayName
    is PersonalAccount -> ifEmptyOrElse(firstName) { ziiname ?: "" }
}

/**
 * A null ziiname still yields a link, ending in the bare path with no name.
 */
fun Account.paymentLinkOf() = "https://pay.example/${ziiname ?: ""}"
