/*
 * Shows the invite success screen: a scratch card that grows, untilts and later shrinks as it
 * moves through ScratchState, then reveals reward text and wallet buttons once scratched. Screen
 * data is collected from the StateFlow, and its scratched flag drives the local transitionState
 * through a LaunchedEffect. One updateTransition feeds both the size and rotation animations, each
 * timed by cardTransitionSpecs. Taps and scratches reach onCardTapped only while the card is
 * unscratched, and the two wallet buttons forward to the top and bottom callbacks.
 */
package app.invite.ui

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solsario.app.R
import kotlinx.coroutines.flow.StateFlow
import app.compose.tappable.namedClickable
import app.invite.ui2.ScratchCard
import app.invite.ui2.showWalletButtons
import app.features.invite.InviteSuccessScreenState
import app.buttons.CaptionText
import app.buttons.StyledText

@SuppressLint("StringFormatInvalid")
@Composable
fun InviteSuccessScreen(
    inviteSuccessScreenStateFlow: StateFlow<InviteSuccessScreenState>,
    onCardTapped: () -> Unit,
    onTopButtonTap: () -> Unit,
    onBottomButtonTap: () -> Unit
) {
    // Starting at START means the first LaunchedEffect run always moves the state away from it, so
    // the card plays its entry animation on first display; remember keeps the value across
    // recompositions.
    val transitionState = remember { mutableStateOf(ScratchState.START) }
    val transition = updateTransition(transitionState.value, label = "card")
    val scrollState = rememberScrollState()

    val inviteSuccessScreenState = inviteSuccessScreenStateFlow.collectAsState()

    // Width and height share this value, so the card stays square: 95dp at START, 255dp once
    // revealed, then 168dp after scratching.
    val cardSizeAnimation = transition.animateDp(
        label = "cardSize",
        transitionSpec = cardTransitionSpecs()) { state ->
        when (state) {
            ScratchState.START -> 95.dp
            ScratchState.NOT_SCRATCHED -> 255.dp
            ScratchState.SCRATCHED -> 168.dp
        }
    }
    // The card is tilted 11 degrees only at START, so it straightens during the entry reveal and
    // never tilts again.
    val cardRotationAnimation = transition.animateFloat(
        label = "cardRotation",
        transitionSpec = cardTransitionSpecs()) { state ->
        when (state) {
            ScratchState.START -> 11f
            else -> 0f
        }
    }

    val scratchCardState = inviteSuccessScreenState.value.scratchCardState
    val scratched = scratchCardState.scratched
    // Keyed on scratched, this runs on first composition and again each time the flag changes. If
    // the card is already scratched on entry, the state jumps START to SCRATCHED and gets the
    // plain 1000 ms tween, since only START to NOT_SCRATCHED uses the delayed 1500 ms one.
    LaunchedEffect(scratched) {
        transitionState.value =
            if (inviteSuccessScreenState.value.scratchCardState.scratched) ScratchState.SCRATCHED else ScratchState.NOT_SCRATCHED
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .navigationBarsPadding()
            .padding(bottom = dimensionResource(id = R.dimen.standard)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            var cardModifier = Modifier
                .width(cardSizeAnimation.value)
                .height(cardSizeAnimation.value)
                .rotate(cardRotationAnimation.value)
            // When the card cannot be scratched, a tap stands in for scratching, so namedClickable
            // is added with the negated scratched flag and onCardTapped.
            if (!inviteSuccessScreenState.value.scratchCardState.scratchable) {
                cardModifier = cardModifier.then(
                    Modifier.namedClickable(
                        "ScratchCard",
                        null,
                        !inviteSuccessScreenState.value.scratchCardState.scratched,
                        onCardTapped
                    )
                )
            }
            // The guard in onScratched keeps onCardTapped from firing again after the state
            // reports the card as scratched.
            ScratchCard(
                modifier = cardModifier,
                scratchCardState = inviteSuccessScreenState.value.scratchCardState,
                onScratched = {
                    if (!inviteSuccessScreenState.value.scratchCardState.scratched) {
                        onCardTapped()
                    }
                },
            )

            AnimatedVisibility(visible = transitionState.value != ScratchState.SCRATCHED) {
            }

            // Visibility follows transitionState, not the flag itself, so the reward text appears
            // only after the LaunchedEffect has switched to SCRATCHED.
            AnimatedVisibility(
                visible = transitionState.value == ScratchState.SCRATCHED,
                modifier = Modifier.padding(dimensionResource(id = R.dimen.medium))
            ) {
                Column {
                    CaptionText(
                        text = stringResource(
                            id = R.string.referralRewardScreenTitle,
                            inviteSuccessScreenState.value.scratchCardState.money.formatted()
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )

                    // The referee and referrer texts use different strings, each given toName
                    // twice as its two format arguments.
                    StyledText(
                        text = if (inviteSuccessScreenState.value.isReferee) stringResource(
                            id = R.string.referralNewUserRewardRuleLabel,
                            inviteSuccessScreenState.value.scratchCardState.toName,
                            inviteSuccessScreenState.value.scratchCardState.toName
                        ) else stringResource(
                            id = R.string.referralReferrerRewardRuleLabel,
                            inviteSuccessScreenState.value.scratchCardState.toName,
                            inviteSuccessScreenState.value.scratchCardState.toName
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(id = R.dimen.standard)),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // These buttons sit outside the scrolling column, whose weight(1f) takes the remaining
        // height, so they stay at the bottom. Their label depends on isReferee, the same flag that
        // picks the reward text above.
        AnimatedVisibility(visible = transitionState.value == ScratchState.SCRATCHED) {
            showWalletButtons(
                onTopButtonTap = onTopButtonTap,
                onBottomButtonTap = onBottomButtonTap,
                labelRes = if (inviteSuccessScreenState.value.isReferee)
                    R.string.referralMakeTransactionButtonLabel
                else R.string.referralInviteMoreFriendsButtonLabel
            )
        }
    }
}
