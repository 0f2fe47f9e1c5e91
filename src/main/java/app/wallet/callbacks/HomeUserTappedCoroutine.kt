/*
 * Emits an ActionMainFragmentToContactDetailFragment for the tapped account into the home view
 * model's events.
 */
package app.wallet.callbacks

import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.fragments.HomeFragment

suspend fun homeUserTappedCoroutine(fragment: HomeFragment, account: Account): Unit = run {
  fragment.homeViewModel.events.emit(ActionMainFragmentToContactDetailFragment(account))
}
