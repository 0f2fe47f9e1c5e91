/*
 * Emits an event on the wallet view model to go to limits, with the wallet as source.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.fragments.WalletFragment
import analytics.events.WalletLimitsWalletParams

suspend fun WalletFragment.WalletBusinessSettingsCoroutine2() {
    walletViewModel.events.emit(WalletToLimitsAction(WalletLimitsWalletParams))
}
