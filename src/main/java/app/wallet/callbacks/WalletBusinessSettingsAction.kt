/*
 * Returns a lambda that launches walletBusinessSettingsCoroutine in the fragment's lifecycleScope
 * each time it is invoked.
 */
package app.wallet.callbacks

import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.WalletFragment
import kotlinx.coroutines.launch

fun walletBusinessSettingsAction(fragment: WalletFragment): () -> Unit = {
  fragment.lifecycleScope.launch {
    walletBusinessSettingsCoroutine(fragment)
  }
}
