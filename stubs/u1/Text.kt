// Stand-in: minified name of Compose Material's Text, handed on to it.
package u1

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Forwards seven arguments to Material Text; its font, letter-spacing and softWrap parameters stay
 * at Material's defaults.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = androidx.compose.material.Text(
    text = text, modifier = modifier, color = color, textAlign = textAlign,
    overflow = overflow, maxLines = maxLines, style = style,
)
