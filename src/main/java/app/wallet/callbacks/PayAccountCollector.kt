/*
 * Passes each collected, possibly null account to the pay screen header's setAvatar.
 */
package app.wallet.callbacks

import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.fragments.PayFragment

suspend fun payAccountCollector(fragment: PayFragment, it: Account?): Unit = run {
  fragment.binding.screenHeader.setAvatar(it)
}
