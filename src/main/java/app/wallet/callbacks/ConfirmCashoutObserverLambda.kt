/*
 * Starts a ConfirmCashoutIbanStyleCollector for the fragment in the view lifecycle's scope, so the
 * collection is cancelled when the fragment's view is destroyed.
 */
package app.wallet.callbacks

import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.ConfirmCashoutFragment
import kotlinx.coroutines.launch

internal class ConfirmCashoutObserverLambda(
  private val fragment: ConfirmCashoutFragment,
) : Function0<Unit> {
  override fun invoke() {
    fragment.viewLifecycleOwner.lifecycleScope.launch(
        block = { ConfirmCashoutIbanStyleCollector(fragment).collect() })
  }
}
