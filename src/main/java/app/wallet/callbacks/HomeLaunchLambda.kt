/*
 * Asks the home screen to navigate to the wallet. It emits an argument-free navigation direction
 * into the home view model's events flow, launched in the view lifecycle's scope.
 */
package app.wallet.callbacks

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.HomeFragment
import kotlinx.coroutines.launch

internal class HomeLaunchLambda(
  private val fragment: HomeFragment,
) : Function0<Unit> {
  override fun invoke() {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
      fragment.homeViewModel.events.emit(ActionOnlyNavDirections(R.id.action_mainFragment_to_wallet))
    }
  }
}
