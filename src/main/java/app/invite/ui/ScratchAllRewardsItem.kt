/*
 * Returns a lazy-list item showing an action card that offers to scratch all rewards. The referral
 * count is filled into the button text, and taps are forwarded to the view model's scratch-all
 * handler.
 */
package app.invite.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.buttons.ItemDetails
import app.invite2.ScratchCardSummaryViewModel
import app.ui.state.ActionCardState
import com.solsario.app.R
import com.solsario.app.features.invite.models.Referral

/**
 * The button text argument is the list size as a string, so three referrals give listOf("3").
 */
internal fun ScratchAllRewardsItem(
    referrals: List<Referral>,
    viewModel: ScratchCardSummaryViewModel,
): @Composable LazyItemScope.() -> Unit = {
  ItemDetails(
    modifier =
        Modifier.padding(
          bottom = dimensionResource(R.dimen.small),
        ),
    item =
        ActionCardState(
          titleRes = R.string.referralScratchAllRewardsTitle,
          primaryButtonTextRes = R.string.referralScratchAllRewardsButtonTitle,
          primaryButtonTextArgs = listOf(referrals.size.toString()),
          primaryButtonAction = viewModel::onScratchAllTap,
        ),
  )
}
