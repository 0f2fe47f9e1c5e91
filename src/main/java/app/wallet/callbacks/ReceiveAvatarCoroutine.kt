/*
 * Suspending callback that shows the given account's avatar in the receive screen's header,
 * reached through the fragment's view binding.
 */
package app.wallet.callbacks

import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.fragments.ReceiveFragment

internal class ReceiveAvatarCoroutine(
  private val fragment: ReceiveFragment,
) {
  suspend operator fun invoke(account: Account) {
    fragment.binding.screenHeader.setAvatar(account)
  }
}
