/*
 * Handles a tap on the message invite. It asks the view model to send the referral invites, then
 * on success opens the share chooser with the returned ReferReward and records an invite event for
 * the SMS channel.
 */
package app.invite.flow

import android.content.Intent
import analytics.events.SmsChannel
import com.solsario.app.features.invite.fragments.InviteContactDetailFragment
import com.solsario.library.analytics.models.REFERRAL_SEND_INVITE
import results.handleResult
import tracking.AnalyticsTracker

internal suspend fun InviteContactDetailFragment.inviteMessageTapped(
    referralCode: String,
    inviteList: List<String>,
    inviteIntent: Intent
) {
    // The invite is only tracked once the share chooser was opened without failing.
    val outcome = viewModel.sendReferralInvites(inviteList, referralCode).mapCatching { referReward ->
        openShareChooser(inviteIntent, referReward)
        AnalyticsTracker.track(REFERRAL_SEND_INVITE(SmsChannel.INSTANCE))
    }
    // If sending the invites fails, the block is skipped and that failure reaches handleResult
    // unchanged. An exception thrown inside the block is caught and also becomes a failure.
    handleResult(outcome)
}
