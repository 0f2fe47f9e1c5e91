/*
 * Starts the CSV export flow from the wallet screen. It logs an analytics event, then emits a
 * navigation action to the export fragment through the wallet view model's events.
 */
package app.wallet.callbacks

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.AnalyticsTracker
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.WalletFragment
import com.solsario.library.analytics.models.WALLET_OPEN_EXPORT
import kotlinx.coroutines.launch

internal class WalletLaunchHandler(private val walletFragment: WalletFragment) : () -> Unit {

    override fun invoke() {
        walletFragment.lifecycleScope.launch {
            val walletViewModel = walletFragment.walletViewModel
            // Logged before emit, so the event is recorded even if the emit suspends and is then
            // cancelled.
            AnalyticsTracker.log(WALLET_OPEN_EXPORT)
            // emit is a suspending call, so it needs this coroutine, which the fragment's
            // lifecycle scope cancels on destruction.
            walletViewModel.events.emit(ActionOnlyNavDirections(R.id.action_walletFragment_to_exportCsvFragment))
        }
    }

}
