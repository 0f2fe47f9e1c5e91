/*
 * Handler that emits a MainToLimitsAction with null openedFrom into the owning ReceiveViewModel's
 * actions and ignores its scope.
 */
package app.wallet.viewmodels

import app.wallet.callbacks.MainToLimitsAction
import kotlinx.coroutines.CoroutineScope

class OnCardFeesLimitTapped(
	private val owner: ReceiveViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		owner.actions.emit(
			MainToLimitsAction(
				openedFrom = null
			)
		)
	}
}
