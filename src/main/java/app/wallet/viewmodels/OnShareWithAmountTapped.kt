/*
 * Handler that emits the action built by forAccounts for the RequestWithLink composer type into
 * the owning ReceiveViewModel's actions and leaves scope unused.
 */
package app.wallet.viewmodels

import app.wallet.callbacks.forAccounts
import com.solsario.app.features.transactions.models.ComposerType
import kotlinx.coroutines.CoroutineScope

class OnShareWithAmountTapped(
	private val owner: ReceiveViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		owner.actions.emit(
			forAccounts(
				composerType = ComposerType.RequestWithLink
			)
		)
	}
}
