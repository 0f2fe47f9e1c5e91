/*
 * Callable text-change listener that copies the edited text into the view model's amountInput,
 * doing the assignment inside a coroutine on the fragment's lifecycleScope.
 */
package app.wallet.callbacks

import android.text.Editable
import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.EnterCashOutAmountFragment
import kotlinx.coroutines.launch

class CashOutAmountTextListener(
	private val fragment: EnterCashOutAmountFragment,
): (Editable?) -> Unit {

  override fun invoke(editable: Editable?) {
  	fragment.lifecycleScope.launch {
      // A null editable becomes the string "null", since toString is called on a nullable
      // receiver.
      fragment.viewModel.amountInput.value = editable.toString()
    }
  }
}
