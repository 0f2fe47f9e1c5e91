/*
 * For a first referral, shows the limits message above a referral action card inside a column with
 * standard padding. All of this appears only when showReferral is true; otherwise the function
 * draws nothing.
 */
package app.limits.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R
import com.solsario.app.features.wallet.models.Limits
import components.ThemedText
import app.business.ReferralActionCard

@Composable
fun ReferralFeesContent(
    showReferral: Boolean,
    limits: Limits,
    onInviteTap: () -> Unit
) {
    if (showReferral) {
        Column(Modifier.padding(dimensionResource(R.dimen.standard))) {
            // A null message becomes an empty string, so the text slot is laid out whenever the
            // column is shown.
            ThemedText(limits.message.orEmpty())
            Box(Modifier.padding(top = dimensionResource(R.dimen.standard))) {
                // A tap on the card calls onInviteTap. The subtitle is the same one the non-zero
                // spend card uses.
                ReferralActionCard(
                    false,
                    false,
                    titleRes = R.string.limitsScreenPaymentFeesActionFirstReferralTitleLabel,
                    descriptionRes = R.string.limitsScreenPaymentFeesActionSubtitleLabel,
                    onCardTapped = onInviteTap
                )
            }
        }
    }
}
