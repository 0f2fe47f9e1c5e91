/*
 * Maps a stream of wallets to their balances lazily. Collecting this flow collects upstream and
 * forwards each wallet's balance, in order, to the downstream collector.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.models.Wallet
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalletBalanceFlow(
        private val upstream: Flow<Wallet>
) : Flow<Money> {

    override suspend fun collect(collector: FlowCollector<Money>) {
        upstream.collect(
                BalanceCollector(collector)
        )
    }

    /**
     * Adapter that passes on only the balance. A repeated balance is emitted again.
     */
    private class BalanceCollector(
            private val collector: FlowCollector<Money>
    ) : FlowCollector<Wallet> {

        override suspend fun emit(value: Wallet) {
            collector.emit(value.balance)
        }
    }
}
