package app.limits.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import com.solsario.app.features.wallet.models.Limits

@Composable
fun LazyItemScope.LimitsItemContent(
    limits: Limits
) {
    // The spent-of-limit card, then its details.
    with(LazyLimitsItem.LimitsItemContent(limits)) { invoke() }
    // Passes null for the support callback, unlike the transfer and received sections.
    LimitsDetailsContent(null, limits)
}

// Lazy list item showing how much of the wallet limit has been spent.
private object LazyLimitsItem {
    class LimitsItemContent(private val limits: Limits) {
        /**
         * Spent and limit come straight from the wallet limits. The reached-limit label is looked up
         * when this item is composed.
         */
        @Composable
        fun LazyItemScope.invoke() =
            showCategoryCard(
                null,
                limits.spent,
                limits.limit,
                R.string.empty,
                stringResource(R.string.limitsScreenWalletLimitReachLabel),
                LimitsComposables.limitsContent
            )
    }
}
