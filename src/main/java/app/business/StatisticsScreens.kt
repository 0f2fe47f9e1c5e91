/*
 * Renders a horizontally scrolling row of statistic cards from observed state. StatisticsRow reads
 * the state and hands each statistic to StatisticItem. StatisticItem draws an elevated card and,
 * for highlighted statistics, overlays a new-transaction animation timed by the given data source.
 * StatisticLabel is a small caption meant for use inside a Row.
 */
package app.business

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import app.buttons.ElevatedCard
import app.models.TransactionDataSource
import app.theme.LocalAppTypography
import app.transactions.ui.NewTransactionAnimation
import com.solsario.app.R
import com.solsario.app.features.user.models.Statistic
import com.solsario.app.features.user.models.Statistics
import java.util.Date

@Composable
internal fun StatisticsRow(
    modifier: Modifier = Modifier,
    state: State<Statistics?>,
    transactionAnimationDurationProvider: TransactionDataSource
) {
    // Reading the state value here makes the row recompose when the statistics change; while the
    // value is null, nothing is drawn at all.
    state.value?.let { statistics ->
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(start = dimensionResource(R.dimen.standard)),
            horizontalArrangement = Arrangement.Start
        ) {
            // Only the start gets content padding, so the last card's own end padding is the only
            // space after it.
            items(statistics.statisticsList) { statistic ->
                StatisticItem(statistic = statistic, transactionAnimationDurationProvider)
            }
        }
    }
}

@Composable
internal fun StatisticItem(statistic: Statistic, transactionAnimationDurationProvider: TransactionDataSource) {
    // The Box stacks the animation over the card. Offset does not change layout size, so the
    // animation is shifted left by half its width and ends up centred on the card's left edge
    // without widening the item.
    Box(Modifier) {
        ElevatedCard(
            modifier = Modifier.padding(end = dimensionResource(R.dimen.tiny)),
            elevation = dimensionResource(R.dimen.elevationTiny),
            shape = RoundedCornerShape(dimensionResource(R.dimen.radiusMedium))
        ) {
            // The value returned by StatisticContent for this statistic is invoked in place with
            // the current composer and 0.
            StatisticContent(statistic)(currentComposer, 0)
        }
        // Only highlighted statistics get the animation, and its date is a new Date each time this
        // code runs.
        if (statistic.highlight) {
            // Fall back to the name, then the hash, when the statistic has no id
            NewTransactionAnimation(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.xLarge))
                    .align(Alignment.CenterStart)
                    .offset(x = -dimensionResource(R.dimen.xLarge) / 2),
                durationProvider = transactionAnimationDurationProvider,
                id = statistic.id ?: statistic.name ?: statistic.hashCode().toString(),
                date = Date()
            )
        }
    }
}

/**
 * alignByBaseline lines this label up with other baseline-aligned children of the same Row; the
 * caption style is kept, but its font size is forced to 10 sp.
 */
@Composable
internal fun RowScope.StatisticLabel(text: String) =
    Text(
        modifier = Modifier.alignByBaseline().padding(start = dimensionResource(R.dimen.supperMicro)),
        text = text,
        color = colorResource(R.color.colorLabelSecondary),
        style = LocalAppTypography.current.caption.copy(fontSize = 10.sp)
    )
