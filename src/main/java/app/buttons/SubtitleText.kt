/*
 * Draws a material3 Text with the label style of the current LocalTypography, in the primary label
 * colour unless a colour is passed; a null textAlign leaves alignment to Text's default.
 */
package app.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.solsario.app.R
import theme.LocalTypography

/** Label-typography text, in the shape of CaptionText. */
@Composable
fun SubtitleText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.colorLabelPrimary),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = LocalTypography.current.label,
    )
}
