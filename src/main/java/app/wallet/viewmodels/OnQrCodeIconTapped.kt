/*
 * Handler that emits a MainToQrCodeAction with null qrCodeData into the owning ReceiveViewModel's
 * actions and ignores its scope.
 */
package app.wallet.viewmodels

import app.wallet.callbacks.MainToQrCodeAction
import kotlinx.coroutines.CoroutineScope

class OnQrCodeIconTapped(
	private val owner: ReceiveViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		owner.actions.emit(
			MainToQrCodeAction(
				qrCodeData = null
			)
		)
	}
}
