/*
 * Picks where a home top-button tap leads from the view model's badgeCount, then emits the
 * matching navigation direction into the view model's events.
 */
package app.wallet.callbacks

import analytics.AnalyticsTracker
import analytics.events.TopButtonElement
import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.HomeFragment
import com.solsario.library.analytics.models.REFERRAL_OPEN_INVITE_SCREEN

suspend fun homeNavigationCoroutine(
	fragment: HomeFragment,
) {
	// Only a count of exactly zero logs the referral analytics event and opens the invite screen;
	// any other value, negative included, opens the scratch-cards summary without tracking.
	if (fragment.homeViewModel.badgeCount == 0) {
		AnalyticsTracker.track(REFERRAL_OPEN_INVITE_SCREEN(TopButtonElement.INSTANCE))
		fragment.homeViewModel.events.emit(
			ActionOnlyNavDirections(R.id.openInviteFragment)
		)
	} else {
		fragment.homeViewModel.events.emit(
			ActionOnlyNavDirections(R.id.action_mainFragment_to_scratchCardsSummaryFragment)
		)
	}
}
