/*
 * A no-argument callback that starts the QR code icon handling in the receive view model.
 */
package app.wallet.callbacks

import androidx.lifecycle.viewModelScope
import app.wallet.viewmodels.OnQrCodeIconTapped
import app.wallet.viewmodels.ReceiveViewModel
import kotlinx.coroutines.launch

class QrCodeIconTappedRef(private val viewModel: ReceiveViewModel) : () -> Unit {
  // Runs ReceiveViewModel.onQrCodeIconTapped().
  override fun invoke() {
    val viewModelScope = viewModel.viewModelScope
    // launch returns at once, and the work is cancelled with viewModelScope. Each call starts a
    // new coroutine.
    viewModelScope.launch(block = OnQrCodeIconTapped(viewModel))
  }
}
