/*
 * Click handler that launches CashOutAmountContinueCollector. It uses the fragment's own
 * lifecycleScope rather than the view's, so the collection runs until the fragment itself is
 * destroyed.
 */
package app.wallet.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.EnterCashOutAmountFragment
import kotlinx.coroutines.launch

internal class EnterCashOutAmountClickLambda(
  private val fragment: EnterCashOutAmountFragment,
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    fragment.lifecycleScope.launch(
        block = { CashOutAmountContinueCollector(fragment).collect() })
  }
}
