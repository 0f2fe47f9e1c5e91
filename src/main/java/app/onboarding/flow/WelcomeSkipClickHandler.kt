/*
 * Handles the skip tap on the welcome video: cancels the given job, shows phone entry at once,
 * then records the skip event.
 */
package app.onboarding.flow

import android.view.View
import com.solsario.app.features.onboarding.fragments.WelcomeFragment
import com.solsario.library.analytics.AnalyticsTracker
import com.solsario.library.analytics.models.AUTH_TAP_VIDEO_SKIP
import kotlinx.coroutines.Job

class WelcomeSkipClickHandler(
    private val scope: Job,
    private val fragment: WelcomeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        scope.cancel()
        fragment.showPhoneEntry()
        AnalyticsTracker.track(AUTH_TAP_VIDEO_SKIP)
    }
}
