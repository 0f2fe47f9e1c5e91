/*
 * Builds a lazy-list row that places two scratch cards side by side for a pair of referrals. Each
 * card's size is derived from half the screen width, and an empty box of that width stands in when
 * the second referral is missing.
 */
package app.invite.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.invite2.ScratchCardSummaryViewModel
import com.solsario.app.R
import com.solsario.app.features.invite.models.Referral

/**
 * Each card is half the screen width minus twice the small padding. For example, a 360dp screen
 * with 8dp padding gives 180 - 16 = 164dp per card.
 */
internal fun ReferralPairRow(
    firstReferral: Referral,
    viewModel: ScratchCardSummaryViewModel,
    pairedReferral: Referral?,
): @Composable LazyItemScope.() -> Unit = {
  val configuration = LocalConfiguration.current
  val screenWidth = configuration.screenWidthDp.dp
  val padding = dimensionResource(R.dimen.small)
  val itemWidth = screenWidth / 2 - padding * 2

  Row(
    modifier = Modifier.fillMaxWidth(),
    verticalAlignment = Alignment.Top,
  ) {
    ScratchCardItem(
        referral = firstReferral,
        viewModel = viewModel,
        size = itemWidth,
    )

    // An odd trailing referral has no partner, so an empty box of the same width fills the second
    // slot, keeping the row's layout matching a full pair.
    if (pairedReferral != null) {
      ScratchCardItem(
          referral = pairedReferral,
          viewModel = viewModel,
          size = itemWidth,
      )
    } else {
      Box(modifier = Modifier.width(itemWidth))
    }
  }
}
