/*
 * Shows a referral action card with the payment-fees action title and subtitle, padded at the top
 * by the standard dimension, only when showReferral is true; a tap on it calls onTap. When
 * showReferral is false it draws nothing.
 */
package app.limits.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R
import app.business.ReferralActionCard

@Composable
fun LimitsCategoryCardContent(
    showReferral: Boolean,
    onTap: () -> Unit
) {
    if (showReferral) {
        Box(Modifier.padding(top = dimensionResource(R.dimen.standard))) {
            ReferralActionCard(
                false,
                false,
                titleRes = R.string.limitsScreenPaymentFeesActionTitleLabel,
                descriptionRes = R.string.limitsScreenPaymentFeesActionSubtitleLabel,
                onCardTapped = onTap
            )
        }
    }
}
