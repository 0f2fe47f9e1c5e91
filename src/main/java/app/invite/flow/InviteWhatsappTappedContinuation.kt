/*
 * Handles a tap on the WhatsApp invite. It sends the referral invites through the view model,
 * opens the share chooser with the returned ReferReward on success, then records an invite event
 * for the WhatsApp channel.
 */
package app.invite.flow

import android.content.Intent
import analytics.events.WhatsAppChannel
import com.solsario.app.features.invite.fragments.InviteContactDetailFragment
import com.solsario.library.analytics.models.REFERRAL_SEND_INVITE
import results.handleResult
import tracking.AnalyticsTracker

internal suspend fun InviteContactDetailFragment.inviteWhatsappTapped(
    referralCode: String,
    inviteList: List<String>,
    inviteIntent: Intent
) {
    // The invite is only tracked once the share chooser was opened without failing.
    val outcome = viewModel.sendReferralInvites(inviteList, referralCode).mapCatching { referReward ->
        openShareChooser(inviteIntent, referReward)
        AnalyticsTracker.track(REFERRAL_SEND_INVITE(WhatsAppChannel.INSTANCE))
    }
    // A failed send skips the block and passes its failure to handleResult. An exception from
    // openShareChooser or the tracker is caught by mapCatching and also becomes a failure.
    handleResult(outcome)
}
