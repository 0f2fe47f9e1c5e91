/*
 * Click callback that opens payment options from the wallet. It launches a coroutine in the
 * fragment's lifecycle scope to emit the navigation event, with a null first argument and the
 * wallet screen as the second.
 */
package app.wallet.callbacks

import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.WalletFragment
import com.solsario.library.analytics.states.WalletScreen
import kotlinx.coroutines.launch

class WalletBusinessSettingsLauncher(
    private val fragment: WalletFragment
) : () -> Unit {
    override fun invoke() {
        // Launched because emit suspends; the coroutine is cancelled when the fragment's lifecycle
        // is destroyed.
        fragment.lifecycleScope.launch {

            fragment.walletViewModel.events.emit(
                WalletToPaymentOptionsAction(null, WalletScreen)
            )

        }
    }

}
