/*
 * Callable that launches a coroutine on the fragment's view lifecycle scope and emits a direction
 * to popupToCashoutAmount into the view model's dialogEvents.
 */
package app.wallet.callbacks

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.ConfirmCashoutFragment
import kotlinx.coroutines.launch

class ConfirmCashoutLifecycleLauncher(
	private val fragment: ConfirmCashoutFragment,
): () -> Unit {

  override fun invoke() {
  	// The view lifecycle scope cancels a pending emit once the fragment's view is destroyed.
  	fragment.viewLifecycleOwner.lifecycleScope.launch {
      fragment.viewModel.dialogEvents.emit(
        ActionOnlyNavDirections(R.id.popupToCashoutAmount)
      )
    }
  }
}
