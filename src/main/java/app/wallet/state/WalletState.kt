/*
 * Groups an optional account, a nullable ziiboardIsSet flag and whether the referral card is
 * shown.
 */
package app.wallet.state

import com.solsario.app.features.user.models.Account

data class WalletState(
    val account: Account?,
    val ziiboardIsSet: Boolean?,
    val showReferralCard: Boolean
)
