package app.wallet.viewmodels

import kotlinx.coroutines.CoroutineScope

/** Runs ReceiveViewModel.onStart() (the QR code onboarding, opened only the first time). */
class OnReceiveStart(
	private val owner: ReceiveViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		owner.onStart()
	}
}
