/*
 * No-argument callback that launches the limits navigation coroutine in the wallet fragment's
 * lifecycle scope. That coroutine is cancelled when the fragment's lifecycle is destroyed.
 */
package app.wallet.callbacks

import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.WalletFragment
import kotlinx.coroutines.launch

internal class WalletBusinessSettingsLauncher2(private val walletFragment: WalletFragment) : Function0<Unit> {
    override fun invoke() {
        walletFragment.lifecycleScope.launch {
            walletFragment.WalletBusinessSettingsCoroutine2()
        }
    }
}
