/*
 * Chooses which of the settings screen's business cards to show from the account type,
 * verification status, referral access and a banner flag. Non-business accounts hide the whole
 * section. For business accounts the verification card wins over the referral card, and the
 * referral card needs both FULL access and an active account. Each card is a Compose view whose
 * content is set only when it is shown.
 */
package app.settings.actions

import android.view.View
import app.business.ReferralActionCard
import app.business.BusinessGetVerifiedCard as gameInviteCard
import app.order.LengthOrder as CardSize
import app.signup.models.TradeLicenseVerificationStatusResponse
import app.signup.states.Unverified
import app.signup.states.VerificationFailed
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.settings.fragments.SettingsFragment
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.BusinessAccount

class ReferralSectionCollector(
    private val fragment: SettingsFragment
) {
    suspend fun collect(
        access: LocalReferralFlowAccess?,
        account: Account?,
        state: TradeLicenseVerificationStatusResponse,
        showBanner: Boolean
    ) {
        val binding = fragment.binding
        val businessAccount = account as? BusinessAccount
        // A null account also lands here, since the safe cast yields null.
        if (businessAccount == null) {
            binding.firstOption.visibility = View.GONE
            binding.firstCompose.visibility = View.GONE
            binding.secondCompose.visibility = View.GONE
            return
        }

        binding.firstOption.visibility = View.VISIBLE
        val status = state.verificationStatus
        // The verification card is offered only while the business is not yet verified
        val shouldShow =
            showBanner && (status == Unverified || status == VerificationFailed)

        if (shouldShow) {
            binding.secondCompose.visibility = View.VISIBLE
            binding.secondCompose.setContent {
                gameInviteCard(
                    CardSize.LONGER,
                    onCardTapped = TradeLicenseAction(fragment, state)
                )
            }
            // Returning here leaves firstCompose's visibility as it already was.
            return
        }

        binding.secondCompose.visibility = View.GONE
        // Example: showBanner false, FULL access and an active account show the referral card;
        // null access hides it.
        if (access == LocalReferralFlowAccess.FULL && businessAccount.isActive) {
            binding.firstCompose.visibility = View.VISIBLE
            binding.firstCompose.setContent {
                ReferralActionCard(
                    onCardTapped = InviteScreenOpenAction(fragment)
                )
            }
        } else {
            binding.firstCompose.visibility = View.GONE
        }
    }
}
