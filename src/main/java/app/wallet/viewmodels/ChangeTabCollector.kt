/*
 * Each time it is invoked as a suspend function of a scope, it emits its fixed tab into the view
 * model's tab events.
 */
package app.wallet.viewmodels

import app.wallet.state.WalletTab
import kotlinx.coroutines.CoroutineScope

class ChangeTabCollector(
    private val viewModel: TabNavigationViewModel,
    private val tab: WalletTab,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tabEvents.emit(tab)
    }
}
