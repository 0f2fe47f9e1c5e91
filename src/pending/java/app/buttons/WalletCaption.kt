/*
 * Renders text in the caption style from the current typography, with the same defaults and
 * forwarded parameters as the other text helpers.
 */
package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.solsario.app.R
import e00.LocalTypography
import u1.Text

/**
 * A caption shows every line unless the caller sets maxLines; for example, maxLines = 2 ends the
 * second line with an ellipsis.
 */
@Composable
fun CaptionText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.colorLabelPrimary),
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The caption style comes from LocalTypography.current at composition time, so it follows the
    // typography the caller's composition supplies.
    Text(
        text = text,
        modifier = modifier,
        style = LocalTypography.current.caption,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
    )
}
