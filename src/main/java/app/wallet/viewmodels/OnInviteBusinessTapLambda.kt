/*
 * Handler that emits a NavigationEvent for openBusinessInviteFragment into the owning
 * LimitsViewModel's events and leaves its scope argument unused.
 */
package app.wallet.viewmodels

import app.navigation.NavigationEvent
import com.solsario.app.R.id as ViewIds
import kotlinx.coroutines.CoroutineScope

class OnInviteBusinessTapLambda(
	private val owner: LimitsViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		owner.events.emit(
			NavigationEvent(
				id = ViewIds.openBusinessInviteFragment
			)
		)
	}
}
