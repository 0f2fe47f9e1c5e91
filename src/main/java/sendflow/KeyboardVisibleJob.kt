/*
 * Joins the non-null processingState flag, the non-null stored wallet and the account status into
 * a stream of triples, and hands each triple to a WalletStatusCollector bound to vm.
 */
package sendflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

internal class KeyboardVisibleJob(private val delegate: SendFlowDelegate) {

	suspend fun run(vm: CoroutineScope) {
		// Nothing is emitted until each of the three flows has produced a value; after that, any
		// change re-emits the latest triple.
		combine(
			delegate.processingState.filterNotNull(),
			delegate.walletRepository.walletStore.flow.filterNotNull(),
		) { keyboardVisible, wallet -> keyboardVisible to wallet }
			.combine(delegate.accountStatusFlow) { keyboardVisibleWalletPair, status ->
				Triple(
					keyboardVisibleWalletPair.first,
					keyboardVisibleWalletPair.second,
					status
				)
			}
			.collect(
				WalletStatusCollector(
					vm,
					delegate
				)
			)
	}

}
