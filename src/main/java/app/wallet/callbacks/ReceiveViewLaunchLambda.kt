/*
 * Launches a ReceiveFragmentListenerCollector for the receive screen in the view lifecycle's
 * scope, so collection stops when the fragment's view is destroyed.
 */
package app.wallet.callbacks

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.solsario.app.features.wallet.fragments.ReceiveFragment

internal class ReceiveViewLaunchLambda(
  private val fragment: ReceiveFragment,
) : Function0<Unit> {
  override fun invoke() {
    fragment.viewLifecycleOwner.lifecycleScope.launch { ReceiveFragmentListenerCollector(fragment).collect() }
  }
}
