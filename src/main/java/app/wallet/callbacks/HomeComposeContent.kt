/*
 * Wraps the home fragment so that invoking it composes ReferralScreen with the fragment's
 * homeViewModel.
 */
package app.wallet.callbacks

import androidx.compose.runtime.Composable
import app.invite.ui2.ReferralScreen
import com.solsario.app.features.wallet.fragments.HomeFragment

internal class HomeComposeContent(val fragment: HomeFragment) {
    @Composable
    operator fun invoke() {
        ReferralScreen(fragment.homeViewModel)
    }
}
