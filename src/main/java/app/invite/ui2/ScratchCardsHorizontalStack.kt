/*
 * Lays out one covered scratch card per referral inside a centred Box. Each card is shifted
 * horizontally by a multiple of the standard dimension, fanning the cards around the middle.
 */
package app.invite.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R
import com.solsario.app.features.invite.models.Referral
import com.solsario.app.features.invite.models.ScratchCardState

/** The referrals' covered cards, fanned out side by side around the centre. */
@Composable
fun ScratchCardsHorizontalStack(referrals: List<Referral>) {
    val step = dimensionResource(R.dimen.standard)
    Box(contentAlignment = Alignment.Center) {
        // The offset is step times the index's distance from the middle. With three referrals,
        // indices 0, 1 and 2 sit at -1, 0 and +1 step; with four, at -1.5, -0.5, 0.5 and 1.5. Each
        // card starts unscratched with its content hidden.
        referrals.forEachIndexed { index, referral ->
            ScratchCard(
                modifier = Modifier.fillMaxHeight().aspectRatio(1f)
                    .offset(x = step * (index - (referrals.size - 1) / 2f)),
                scratchCardState = ScratchCardState(
                    referral.inviteId, scratched = false, showContent = false,
                    toName = referral.refereeName, money = referral.reward,
                ),
            )
        }
    }
}
