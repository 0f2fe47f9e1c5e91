/*
 * Click listener that runs the view model's onContinueClick in the fragment's lifecycleScope,
 * which is cancelled when the fragment is destroyed rather than when its view is.
 */
package app.wallet.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.EnterCashOutAmountFragment
import kotlinx.coroutines.launch

class EnterCashOutAmountClickListener(
    private val fragment: EnterCashOutAmountFragment,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        fragment.apply {
            lifecycleScope.launch {
                viewModel.onContinueClick()
            }
        }
    }
}
