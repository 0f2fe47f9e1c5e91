/*
 * Draws a scratch-card icon with the number of unrevealed cards painted on a small rotated canvas
 * at its right edge. The count is read from a State, so this recomposes when it changes. A
 * remembered framework Paint sets the font, colour and centred alignment, shrinks the text to fit,
 * and is rebuilt when the count, colour or size changes. The typeface is loaded once and falls
 * back to the default on any failure.
 */
package app.receive

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.solsario.app.R
import fonts.FontLoader

@Composable
fun ScratchCountBadge(unrevealedScratchCardsCount: State<Int>) {
    val context = LocalContext.current.applicationContext
    val textSize = with(LocalDensity.current) { dimensionResource(id = R.dimen.small).toPx() }
    val color = colorResource(id = R.color.colorLabelOnTintPrimary).toArgb()
    val typeface = remember {
        try {
            // The typeface is loaded once from the application context, with no remember keys. Any
            // Throwable, not only a missing font, yields Typeface.DEFAULT.
            FontLoader.loadFont(R.font.gt_america_extended_medium, context)
        } catch (e: Throwable) {
            Typeface.DEFAULT
        }
    }
    // Built again whenever the count, colour or size changes.
    val textPaint = remember(unrevealedScratchCardsCount.value, color, textSize) {
        androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
            setTypeface(typeface)
            setColor(color)
            this.textSize = textSize
            textAlign = Paint.Align.CENTER
            val t = measureText(unrevealedScratchCardsCount.value.toString())
            // Shrink the text so that the count fits within the badge
            if (t > textSize) {
                // Text width scales with size, so this new size brings the width back to about
                // textSize. For example, a 24 px base with "12" measuring 30 px becomes 24 / 30 ×
                // 24 = 19.2 px, about 24 px wide. That matches the canvas side, which uses the
                // same small dimension.
                setTextSize(textSize / t * textSize)
            }
        }
    }
    Box(
        modifier = Modifier.padding(end = dimensionResource(id = R.dimen.tiny)),
        contentAlignment = Alignment.TopStart
    ) {
        // The count also serves as the content description, so accessibility services read out the
        // number.
        Image(
            painter = painterResource(id = R.drawable.ic_scratch_cards_gradient),
            contentDescription = unrevealedScratchCardsCount.value.toString(),
            modifier = Modifier.height(dimensionResource(id = R.dimen.large)),
            contentScale = ContentScale.Crop
        )
        Canvas(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.small))
                .align(Alignment.CenterEnd)
                .rotate(LocalContext.current.resources.getInteger(R.integer.scratchCardsCountRotation).toFloat())
                .offset(
                    x = dimensionResource(id = R.dimen.tinyNegative),
                    y = dimensionResource(id = R.dimen.newScratchCardsVerticalOffset)
                )
        ) {
            this.drawContext.canvas.nativeCanvas.apply {
                // Align.CENTER centres the text on the midpoint x. The y baseline subtracts half
                // of descent + ascent, and because ascent is negative this centres the glyphs
                // vertically. For example, ascent -18 and descent 5 put the baseline 6.5 px below
                // the middle.
                drawText(
                    unrevealedScratchCardsCount.value.toString(),
                    (width / 2).toFloat(),
                    (height / 2) - (textPaint.descent() + textPaint.ascent()) / 2,
                    textPaint
                )
            }
        }
    }
}
