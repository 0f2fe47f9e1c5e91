/*
 * Draws one statistic as a small padded column. The column holds a bottom-aligned row with the
 * amount and its unit label, then the statistic's name in the secondary label color. The
 * composable body is built as a lambda and run directly with the composer and the changed flags
 * that this function receives.
 */
package app.business

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R
import com.solsario.app.features.user.models.Statistic
import j20.Function2
import app.buttons.StyledText
import app.buttons.SubtitleText

internal class StatisticContent(val statistic: Statistic) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val statistic = statistic
        val content: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(dimensionResource(R.dimen.mini))) {
                Row(verticalAlignment = Alignment.Bottom) {
                    StyledText(text = statistic.value.amount, modifier = Modifier.alignByBaseline())

                    // With a null unit, the row shows only the amount.
                    statistic.value.unit?.let {
                        StatisticLabel(it)
                    }
                }
                // With a null name, the subtitle is left out and the column holds only the row.
                statistic.name?.let {
                    SubtitleText(text = it, color = colorResource(R.color.colorLabelSecondary))
                }
            }
        }
        // Runs the composable body with the composer and flags handed to this lambda.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
