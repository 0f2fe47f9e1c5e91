/*
 * Renders a Material 3 Text in the heading style from LocalTypography, with the same parameters as
 * BodyText. It also adds a tap detector with an empty handler on top of the caller's modifier.
 */
package app.buttons

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.solsario.app.R
import theme.LocalTypography

/**
 * The colour defaults to colorLabelPrimary. Overflow uses an ellipsis, which only takes effect
 * when maxLines is set below its Int.MAX_VALUE default.
 */
@Composable
fun HeadingText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.colorLabelPrimary),
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The pointerInput call is chained after the caller's modifier, so the caller's modifiers come
    // earlier in the chain. Its Unit key means the tap detector starts once and is not restarted
    // when the composable recomposes.
    Text(
        text = text,
        modifier = modifier.pointerInput(Unit) {
            // Swallows taps without acting on them.
            detectTapGestures { }
        },
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = LocalTypography.current.heading,
    )
}
