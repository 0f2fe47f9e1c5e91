/*
 * Emits a contact-search navigation event with default arguments on the wallet view model's
 * events.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.fragments.WalletFragment

class WalletBusinessSettingsSecondCollector(
    private val fragment: WalletFragment
) {
    suspend fun collect() {
        fragment.walletViewModel.events.emit(
            WalletToSearchContactAction()
        )
    }
}
