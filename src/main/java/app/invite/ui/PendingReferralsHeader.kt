/*
 * Returns a lazy-list item lambda that renders the pending-referrals header row, not selected,
 * with the number of referrals as its count.
 */
package app.invite.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import com.solsario.app.features.invite.models.Referral

internal fun PendingReferralsHeader(referrals: List<Referral>): @Composable LazyItemScope.() -> Unit = {
  ReferralRow(
    text = stringResource(R.string.referralScratchSummaryPendingHeaderTitle),
    count = referrals.size.toString(),
    selected = false,
  )
}
