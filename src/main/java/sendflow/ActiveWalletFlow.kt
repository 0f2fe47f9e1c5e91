/*
 * Passes on only wallets whose status is ACTIVE from a nullable wallet flow; every other status is
 * dropped without an emission.
 */
package sendflow

import com.solsario.app.features.wallet.models.LocalWalletStatus
import com.solsario.app.features.wallet.models.Wallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveWalletFlow(private val source: Flow<Wallet?>) : Flow<Wallet> {
    override suspend fun collect(collector: FlowCollector<Wallet>) {
        source.collect(ActiveWalletCollector(collector))
    }

    class ActiveWalletCollector(private val result: FlowCollector<Wallet>) : FlowCollector<Wallet?> {
        override suspend fun emit(value: Wallet?) {
            // A null wallet gives a null status here, so it is skipped.
            if (value?.walletStatus == LocalWalletStatus.ACTIVE) {
                result.emit(value)
            }
        }
    }
}
