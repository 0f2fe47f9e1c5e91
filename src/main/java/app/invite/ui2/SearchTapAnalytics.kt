/*
 * Click handler for SearchField that records a referral search tap with the analytics tracker.
 */
package app.invite.ui2

import analytics.AnalyticsTracker
import com.solsario.library.analytics.models.REFERRAL_TAP_SEARCH

internal val SearchTapAnalytics: () -> Unit = {
    AnalyticsTracker.track(REFERRAL_TAP_SEARCH)
}
