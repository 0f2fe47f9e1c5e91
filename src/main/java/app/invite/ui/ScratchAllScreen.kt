/*
 * Shows a full-height screen for scratching all referral cards at once. The upper area animates
 * between a referral confirmation view and a total reward view, and an action row sits below it.
 * The view is chosen from the collected status flow, and only KHALAS switches to the total. The
 * animated area and ScratchAllActions read the same collected state, so one emission updates both.
 * Taps go straight to the caller's callbacks, and no state is changed here.
 */
package app.invite.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R
import com.solsario.app.features.invite.models.Referral
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.StateFlow
import app.compose.insetsPadding
import states.ScratchState as ScratchAllStatus
import app.invite.ui2.ReferralConfirmScreen
import app.invite.ui2.ScratchAllActions
import app.invite.ui2.TotalRewardScreen
import an.dpToPx

@Composable
fun ScratchAllScreen(
    referrals: List<Referral>,
    scratchAllScreen: StateFlow<ScratchAllStatus>,
    onCloseTap: () -> Unit,
    onScratchAllTap: () -> Unit,
) {
    // collectAsState recomposes this screen on each emission, and the State holder itself, not its
    // current value, is handed to ScratchAllActions.
    val scratchAllStatus = scratchAllScreen.collectAsState()
    // Every status other than KHALAS keeps the confirmation view on screen.
    val isTotalRewardScreen = scratchAllStatus.value == ScratchAllStatus.KHALAS

    // Converts the xLarge dimension to whole pixels. New content slides in from that many pixels
    // to the right while old content slides the same distance to the left, both fading over 500
    // ms.
    val slideDistance = dpToPx(dimensionResource(id = R.dimen.xLarge), LocalContext.current).toInt()

    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight().insetsPadding()
            .padding(bottom = dimensionResource(id = R.dimen.standard)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this box the height left after the action row is measured, which keeps
        // the actions pinned to the bottom.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
        ) {
            AnimatedContent(
                targetState = isTotalRewardScreen,
                transitionSpec = {
                    slideInHorizontally(
                        animationSpec = tween(500)
                    ) { slideDistance } + fadeIn(
                        animationSpec = tween(500)
                    ) togetherWith slideOutHorizontally(
                        animationSpec = tween(500)
                    ) { -slideDistance } + fadeOut(
                        animationSpec = tween(500)
                    )
                }
            ) { isTotal ->
                if (isTotal) {
                    // Sum of all rewards; a failed addition falls back to zero
                    val total = referrals
                        .map { it.reward }
                        .fold(Money.zero) { acc, item -> acc.plus(item).getOrElse { Money.zero } }
                    // The total is refolded whenever this branch composes, for example rewards 5
                    // and 3 give zero+5=5 then 5+3=8. If one addition fails, the accumulator
                    // restarts at zero, and only later rewards are added to it.
                    TotalRewardScreen(total)
                } else {
                    ReferralConfirmScreen(referrals)
                }
            }
        }

        ScratchAllActions(
            status = scratchAllStatus,
            onCloseTap = onCloseTap,
            onScratchAllTap = onScratchAllTap,
        )
    }
}
