/*
 * Forwards each balance state it receives to the wallet card's setBalanceState on the wallet
 * fragment.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.fragments.WalletFragment
import com.solsario.library.design_system.models.BalanceState

class WalletBalanceStateBinder(
    private val fragment: WalletFragment
) : suspend (BalanceState) -> Unit {

    override suspend fun invoke(balanceState: BalanceState) {
        fragment.binding.walletCard.setBalanceState(balanceState)
    }
}
