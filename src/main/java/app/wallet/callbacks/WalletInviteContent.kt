/*
 * Shows a referral card whose tap runs OpenInviteScreenAction for the given wallet fragment.
 */
package app.wallet.callbacks

import androidx.compose.runtime.Composable
import app.business.ReferralActionCard
import com.solsario.app.features.wallet.fragments.WalletFragment

@Composable
fun WalletInviteContent(fragment: WalletFragment) {
  ReferralActionCard(onCardTapped = OpenInviteScreenAction(fragment))
}
