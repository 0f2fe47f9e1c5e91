/*
 * Returns a lazy-list item lambda that renders the new-referrals header row, marked selected, with
 * the number of referrals as its count.
 */
package app.invite.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import com.solsario.app.features.invite.models.Referral

internal fun NewReferralsHeader(referrals: List<Referral>): @Composable LazyItemScope.() -> Unit = {
  ReferralRow(
    text = stringResource(R.string.referralScratchSummaryNewHeaderTitle),
    count = referrals.size.toString(),
    selected = true,
  )
}
