/*
 * Emits WalletToCashOutAction(null) into the wallet view model's events.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.fragments.WalletFragment

suspend fun walletBusinessSettingsCoroutine(fragment: WalletFragment): Unit = run {
  fragment.walletViewModel.events.emit(WalletToCashOutAction(null))
}
