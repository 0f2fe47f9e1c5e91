/*
 * Renders text in the headline style from the current typography and forwards every other setting
 * unchanged to Text.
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
 * Defaults are the primary label colour from resources, no line limit and an ellipsis on overflow,
 * so maxLines = 1 cuts a long headline to one line.
 */
@Composable
fun HeadlineText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.colorLabelPrimary),
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The style comes from LocalTypography.current, so it follows the typography that the
    // enclosing composition provides.
    Text(
        text = text,
        modifier = modifier,
        style = LocalTypography.current.headline,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
    )
}
