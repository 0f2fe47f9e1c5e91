/*
 * Composes WalletScreen with the flag and fragment-bound callbacks.
 */
package app.wallet.callbacks

import androidx.compose.runtime.Composable
import app.wallet.ui.WalletScreen
import com.solsario.app.features.wallet.fragments.WalletFragment

@Composable
fun WalletScreenContent(flag: Boolean, fragment: WalletFragment) {
  val actionOnBusinessSettingsScreenOpenRequest = WalletBusinessSettingsLauncher(fragment)
  val onBusinessSettingsTapped = walletBusinessSettingsLambda(fragment)
  // All five callbacks are built on each composition, each holding the same fragment.
  WalletScreen(flag, actionOnBusinessSettingsScreenOpenRequest, onBusinessSettingsTapped, walletBusinessSettingsAction(fragment), WalletBusinessSettingsLauncher2(fragment), WalletLaunchHandler(fragment))
}
