/*
 * Holds one shared composable lambda that draws a ProgressIndicator with argument 1.5f.
 */
package app.wallet.callbacks

import androidx.compose.runtime.Composable
import app.common.ProgressIndicator

object WalletComposableHolder {
  val walletPanelContent: @Composable () -> Unit = {
    ProgressIndicator(1.5f)
  }
}
