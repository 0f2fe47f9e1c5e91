/*
 * Function value that records a send-link analytics event, then runs the wrapped send callback.
 */
package app.invite.ui

import analytics.events.EmptyGroup
import app.analytics.AnalyticsTracker
import com.solsario.library.analytics.models.REFERRAL_SEND_LINK

class ReferralSendLinkAction(
    private val onSend: () -> Unit
) : () -> Unit{
    override fun invoke() {
        AnalyticsTracker += REFERRAL_SEND_LINK(EmptyGroup.INSTANCE)
        onSend()
    }

}
