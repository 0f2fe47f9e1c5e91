/*
 * A no-argument callback that starts the view model's card fees limit handling as a coroutine.
 */
package app.wallet.callbacks

import androidx.lifecycle.viewModelScope
import app.wallet.viewmodels.OnCardFeesLimitTapped
import app.wallet.viewmodels.ReceiveViewModel
import kotlinx.coroutines.launch

class CardFeesLimitTappedRef(private val viewModel: ReceiveViewModel) : () -> Unit {
  // Runs ReceiveViewModel.onCardFeesLimitTapped().
  override fun invoke() {
    val viewModelScope = viewModel.viewModelScope
    // launch returns at once. The block runs in viewModelScope, so it is cancelled when the view
    // model is cleared, and repeated calls start separate coroutines.
    viewModelScope.launch(block = OnCardFeesLimitTapped(viewModel))
  }
}
