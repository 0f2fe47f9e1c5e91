/*
 * Renders a card that shows a list of transaction breakdown lines, which the user expands and
 * collapses by tapping. A remembered boolean holds the expanded state. Tapping the card flips it,
 * and the label text, chevron angle, click log tag and the visibility of the detail section all
 * follow that one value. BreakdownLines draws each line as a row with a label on the left and a
 * signed, coloured amount on the right. An optional referral card appears under the lines only
 * while the card is expanded and the referral flow's latest value is true.
 */
package app.transactions.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.buttons.ClickableElevatedCard
import app.buttons.Divider
import app.buttons.ThemedText
import app.business.ReferralActionCard
import app.transactions.items.TransactionBreakdownLine
import com.solsario.app.R
import kotlinx.coroutines.flow.Flow

@Composable
fun TransactionBreakdownCard(
    breakdownLines: List<TransactionBreakdownLine>,
    showBusinessReferralFlow: Flow<Boolean>,
    onBusinessReferralCardTap: () -> Unit,
) {
    // Starts collapsed and is kept across recompositions. A tap on the card is the only thing that
    // changes it.
    val expanded = remember { mutableStateOf(false) }
    // Chevron rotation follows the expanded state through a transition
    val transition = updateTransition(expanded.value, label = "transactionBreakDown")
    // Animates from 0f when collapsed to 180f when expanded, so the downward chevron turns to
    // point up while the card is open.
    val rotation = transition.animateFloat(
        transitionSpec = { spring() },
        label = "transactionBreakDown",
    ) { isExpanded ->
        if (isExpanded) 180f else 0f
    }
    // Until the flow emits, the initial false keeps the referral card hidden.
    val showBusinessReferral = showBusinessReferralFlow.collectAsState(initial = false)

    ClickableElevatedCard(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.small))
            .padding(horizontal = dimensionResource(id = R.dimen.standard)),
        onClick = { expanded.value = !expanded.value },
        logTag = if (expanded.value) {
            "collapseTransactionBreakdown"
        } else {
            "expandTransactionBreakdown"
        },
        elevation = 0.dp,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.radiusLarge)),
        color = colorResource(id = R.color.colorBackgroundSecondary),
    ) {
        Column {
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.small),
                        vertical = dimensionResource(id = R.dimen.tiny),
                    )
                    .align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Fades between the "collapse" and "expand" labels instead of swapping the text
                // abruptly.
                Crossfade(targetState = expanded.value) { isExpanded ->
                    ThemedText(
                        stringResource(
                            id = if (isExpanded) R.string.commonCollapse else R.string.commonExpand,
                        ),
                    )
                }
                Image(
                    painter = painterResource(R.drawable.ic_chevron_down),
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.supperMicro))
                        .size(dimensionResource(id = R.dimen.small))
                        .rotate(rotation.value),
                    contentDescription = stringResource(id = R.string.commonExpand),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.colorLabelSecondary)),
                )
            }
            // The breakdown lines and the referral card are composed only while expanded, and they
            // animate in and out with the state.
            AnimatedVisibility(visible = expanded.value) {
                Column {
                    BreakdownLines(breakdownLines)
                    // Both conditions are needed: the card is expanded and the latest value from
                    // the flow is true.
                    if (showBusinessReferral.value) {
                        ReferralActionCard(
                            onCardTapped = {
                                onBusinessReferralCardTap()
                            },
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun BreakdownLines(lines: List<TransactionBreakdownLine>) {
    Column {
        Divider()
        Column(Modifier.padding(dimensionResource(id = R.dimen.small))) {
            // Each breakdown line becomes one full-width row. The index is ignored.
            lines.forEachIndexed { _, line ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(id = R.dimen.micro)),
                ) {
                    // The label resource is formatted with the line's labelParams, spread as
                    // vararg format arguments. The weight of 1f takes up the leftover width, which
                    // pushes the amount to the right edge.
                    ThemedText(
                        stringResource(line.label, *line.labelParams.toTypedArray()),
                        Modifier.weight(1f),
                    )
                    // The amount is built by putting the line's actionSign and amount into a
                    // shared template. Its colour comes from the line's own colour resource id.
                    ThemedText(
                        stringResource(
                            id = R.string.transactionsSignedAmountTemplate,
                            line.actionSign,
                            line.amount,
                        ),
                        color = colorResource(line.amountColorResId),
                    )
                }
            }
        }
    }
}
