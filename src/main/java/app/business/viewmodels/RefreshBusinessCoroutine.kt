/*
 * Suspending block that refreshes business data in sequence: it refreshes the current user, then
 * signals a statistics refresh, then refreshes the wallet store, awaiting each step before the
 * next.
 */
package app.business.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class RefreshBusinessCoroutine(
    private val viewModel: BusinessViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.userRepository.refreshCurrentUser()
    viewModel.statisticsRepository.refreshChannel.emit(Unit)
    viewModel.walletRepository.walletStore.refresh()
  }
}
