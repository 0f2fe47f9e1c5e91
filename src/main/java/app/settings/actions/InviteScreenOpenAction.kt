/*
 * Opens the invite flow from the settings screen only when the referral repository reports FULL
 * access; any other value, null included, makes invoke do nothing. With access, it starts the
 * deep-link bonus flow and records an analytics event with the referral count so far.
 */
package app.settings.actions

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import analytics.events.SettingsElement
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.settings.fragments.SettingsFragment
import com.solsario.library.analytics.models.REFERRAL_OPEN_INVITE_SCREEN
import kotlinx.coroutines.launch

class InviteScreenOpenAction(
    private val fragment: SettingsFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val accountRepository = viewModel.referralRepository
        val referralAccess = accountRepository.referralFlowAccess.value
        val initialInvitedCount: Int
        if (referralAccess == LocalReferralFlowAccess.FULL) {
            // launch returns at once, so the tracking below does not wait for the bonus flow to
            // finish.
            viewModel.viewModelScope.launch { viewModel.launchDeepLinkBonusFlow() }
            val referralBonus = accountRepository.referralBonus.value
            // Missing bonus data counts as zero referrals, e.g. a null bonus gives 0.
            initialInvitedCount = referralBonus?.currentNumberOfReferrals ?: 0
            AnalyticsTracker.track(
                REFERRAL_OPEN_INVITE_SCREEN(
                    param = SettingsElement.INSTANCE,
                    numberOfPrevReferrals = initialInvitedCount
                )
            )
        }
    }
}
