/*
 * Draws the payment-fees lazy item in one of two layouts, chosen by whether the spent amount is
 * zero. A zero spend gives a clickable elevated card holding the referral fees content. Any other
 * spend gives a limits category card of spent against limit, with the optional referral card below
 * it.
 */
package app.limits.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R
import com.solsario.app.features.wallet.models.Limits
import app.buttons.ClickableElevatedCard

@Composable
fun LazyItemScope.LimitsSpentItem(
    limits: Limits,
    onTap: () -> Unit,
    showReferral: Boolean
) {
    // When showReferral is false, this branch still draws the card, but the card is left empty.
    if (limits.spent.isZero()) {
        // The adapter is remembered with onTap as its key, so recompositions reuse one instance
        // until onTap changes.
        ClickableElevatedCard(
            Modifier.padding(top = dimensionResource(R.dimen.mini)),
            remember(onTap) { TapActionAdapter(onTap) },
            "LimitsCategoryCard"
        ) {
            ReferralFeesContent(showReferral, limits, onTap)
        }
    } else {
        LimitsCategoryCard(
            spent = limits.spent,
            limit = limits.limit,
            titleResId = R.string.limitsScreenPaymentFeesRemainingLabelLagacy,
            message = limits.message.orEmpty()
        ) {
            LimitsCategoryCardContent(showReferral, onTap)
        }
    }
}
