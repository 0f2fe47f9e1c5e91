/*
 * Draws one limit as a row: a progress bar filling a third of the width, a fixed spacer, then a
 * styled text label on the remaining two thirds. The bar's fraction comes from
 * spent.percent(limit). The label joins the two formatted amounts, an out-of string and an
 * optional description. Amounts use the headline style and the joining words use the caption
 * style, both in the primary label colour.
 */
package app.limits.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.solsario.app.R
import com.solsario.library.money.models.Money
import app.util.LocalTypography
import app.buttons.ProgressBar

@Composable
fun LimitsProgressBar(
    descriptionRes: Int,
    spent: Money,
    limit: Money,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The 1/3 and 2/3 weights here and on the Text split whatever width is left after the
        // spacer takes its fixed dimension.
        ProgressBar(progress = spent.percent(limit).toFloat(), modifier = Modifier.weight(1f / 3f))
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.limitsProgressBarPadding)))

        // Both span styles share one colour and differ only in base typography, so the amounts
        // stand out from the joining words.
        val amountStyle = LocalTypography.current.headline
            .copy(color = colorResource(R.color.colorLabelPrimary)).toSpanStyle()
        val labelStyle = LocalTypography.current.caption
            .copy(color = colorResource(R.color.colorLabelPrimary)).toSpanStyle()
        val outOfLabel = stringResource(R.string.limitsScreenOutOfLabel)
        val descriptionString = stringResource(descriptionRes)

        // Keyed on spent, limit, the styles and the strings, so any change to them rebuilds the
        // label.
        val progressBarTextLabel by remember(spent, limit, amountStyle, labelStyle, outOfLabel, descriptionString) {
            derivedStateOf {
                buildAnnotatedString {
                    withStyle(amountStyle) {
                        append(spent.formatted())
                    }
                    withStyle(labelStyle) {
                        append(" $outOfLabel ")
                    }
                    withStyle(amountStyle) {
                        append(limit.formatted())
                    }
                    // An empty description adds nothing, so the label stops right after the limit
                    // amount instead of ending in a stray space.
                    descriptionString.takeIf { it.isNotEmpty() }?.let { description ->
                        withStyle(labelStyle) {
                            append(" $description")
                        }
                    }
                }
            }
        }

        Text(text = progressBarTextLabel, modifier = Modifier.weight(2f / 3f))
    }
}
