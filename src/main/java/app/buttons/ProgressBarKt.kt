/*
 * Draws a horizontal progress bar on a Canvas. A full-width track in backgroundColor comes first,
 * then a fill in color over the progress fraction. drawBar draws both as round-capped lines whose
 * stroke width equals the bar height. progressSemantics exposes the value to accessibility
 * services.
 */
package app.buttons

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.solsario.app.R
import kotlin.math.min

@Composable
fun ProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.colorTintSuccess),
    backgroundColor: Color = colorResource(R.color.colorBackgroundSecondary),
    cornerRadius: Dp =
        dimensionResource(
            R.dimen.progressBarHeight,
        ) / 2,
) {
    // Round caps extend half the stroke width past each line end. The cornerRadius padding, by
    // default half the bar height, insets the line so those caps stay within the bar's bounds.
    val barModifier =
        modifier
            .progressSemantics(progress)
            .height(dimensionResource(R.dimen.progressBarHeight))
            .padding(horizontal = cornerRadius)

    Canvas(modifier = barModifier) {
        val strokeWidth = size.height

        drawBar(this, 1f, backgroundColor, strokeWidth)
        // min caps progress at 1, so the fill is never drawn longer than the track.
        drawBar(this, min(progress, 1f), color, strokeWidth)
    }
}

/** Draws a round-capped line over [progress] of the width, starting from the layout's start edge. */
fun drawBar(
    scope: DrawScope,
    progress: Float,
    color: Color,
    strokeWidth: Float,
) {
    val width = scope.size.width

    // With a stroke as wide as the height, a line through the vertical center covers the canvas
    // from top to bottom.
    val centerY = scope.size.height / 2

    val ltr = scope.layoutDirection == LayoutDirection.Ltr
    // In right-to-left layouts the fill is anchored at the right edge. For example, with progress
    // 0.3, LTR draws from 0 to 0.3 of the width and RTL draws from 0.7 to 1.0.
    val barStart = if (ltr) 0f else 1 - progress
    val barEnd = if (ltr) progress else 1f

    scope.drawLine(
        color = color,
        start = Offset(barStart * width, centerY),
        end = Offset(barEnd * width, centerY),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round,
    )
}
