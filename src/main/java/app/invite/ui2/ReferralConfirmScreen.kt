/*
 * Builds a centered confirmation column for a list of referrals: a fixed-height box holding the
 * scratch-card stack, a title whose plural form and number both come from the referral count, and
 * a fixed subtitle. The list is only read here. Its size drives the title, and the whole list is
 * passed to ScratchCardsHorizontalStack.
 */
package app.invite.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.solsario.app.R
import com.solsario.app.features.invite.models.Referral

import app.buttons.BodyText
import components.ThemedText

@Composable
fun ReferralConfirmScreen(referrals: List<Referral>) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center
  ) {
    // The box fixes the height of the card area from a dimension resource, so the title below
    // keeps its position whatever the stack draws, and the cards are centered inside it.
    Box(
      modifier = Modifier
        .fillMaxWidth(1f)
        .height(dimensionResource(R.dimen.scratch_all_screen_cards_box_height)),
      contentAlignment = Alignment.Center
    ) {
      ScratchCardsHorizontalStack(referrals)
    }
    // The referral count is both the plural selector and the format argument, so 2 referrals pick
    // the form for 2 and insert 2. An empty list still shows a title, in whatever form the locale
    // uses for 0.
    BodyText(
      text = pluralStringResource(
        id = R.plurals.referralConfirmScratchCardsTitle,
        count = referrals.size,
        referrals.size
      ),
      modifier = Modifier.padding(top = dimensionResource(R.dimen.standard)),
      textAlign = TextAlign.Center
    )
    ThemedText(
      text = stringResource(R.string.referralConfirmScratchCardsSubtitle),
      modifier = Modifier.padding(top = dimensionResource(R.dimen.scratch_all_screen_subtitle_padding)),
      textAlign = TextAlign.Center,
    )
  }
}
