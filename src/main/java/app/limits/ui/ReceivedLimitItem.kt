/*
 * Builds the lazy list item for this month's received limit as an expandable category card of
 * spent, limit and message, where a null message shows as empty. Its expanded content is
 * ReceivedCategoryDetails.
 */
package app.limits.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.solsario.app.R
import com.solsario.app.features.wallet.models.Limits

@Composable
fun LazyItemScope.ReceivedLimitItem(
    limits: Limits,
    onSupportButtonTap: () -> Unit
) {
    LimitsExpandableCategoryCard(
        spent = limits.spent,
        limit = limits.limit,
        titleResId = R.string.limitsScreenReceivedThisMonthLimit,
        message = limits.message.orEmpty(),
        content = {
            ReceivedCategoryDetails(onSupportButtonTap, limits)
        }
    )
}
