/*
 * Adapts a wallet flow into a balance flow. Each collection collects the source through a wrapping
 * collector that forwards every wallet's balance, one per wallet, with no filtering or
 * deduplication.
 */
package app.settings2

import com.solsario.app.features.wallet.models.Wallet
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted wallet to its balance
internal class WalletBalanceFlow(private val flow: Flow<Wallet>) : Flow<Money> {
    override suspend fun collect(collector: FlowCollector<Money>) {
        flow.collect(WalletBalanceCollector(collector))
    }

    private class WalletBalanceCollector(
        private val flowCollector: FlowCollector<Money>,
    ) : FlowCollector<Wallet> {
        override suspend fun emit(value: Wallet) {
            flowCollector.emit(value.balance)
        }
    }
}
