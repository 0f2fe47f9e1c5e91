/*
 * Lets a lazy list item render the wallet limits data state through the shared loading-state
 * content composable.
 */
package app.limits.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.solsario.app.features.wallet.models.WalletLimits
import app.ui.loading.Content as LoadingStateContent
import app.common.DataState as LoadingState

@Composable
fun LazyItemScope.LimitsLoadingItem(walletLimitsState: LoadingState<WalletLimits>) {
    LoadingStateContent(walletLimitsState)
}
