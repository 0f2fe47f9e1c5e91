/*
 * Renders a Material 3 Text in the caption style of the typography provided by LocalTypography.
 * Its parameters and defaults match BodyText's, and only the style differs.
 */
package app.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.solsario.app.R
import theme.LocalTypography

/**
 * The colour defaults to the colorLabelPrimary resource. With the Int.MAX_VALUE default no line
 * limit applies, so TextOverflow.Ellipsis only cuts text once a caller lowers maxLines.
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
    // Because the style comes from LocalTypography.current, captions change when an enclosing
    // provider swaps the typography.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = LocalTypography.current.caption,
    )
}
