/*
 * Callback that selects tab index 1, then records the get-link tab tap in analytics.
 */
package app.invite.ui2

import app.analytics.AnalyticsTracker
import com.solsario.library.analytics.models.REFERRAL_TAP_GET_LINK_TAB

internal class GetLinkTabCallback(private val onTabSelected: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        onTabSelected(1)
        AnalyticsTracker.track(REFERRAL_TAP_GET_LINK_TAB)
    }
}
