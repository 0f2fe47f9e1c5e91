/*
 * Renders a centred reward summary, with a caption naming the amount's currency code, the amount
 * drawn on a canvas, and a subtitle. The amount uses a framework paint with a custom typeface that
 * is shrunk to fit the screen width. It is drawn twice: first as a solid shadowed pass, then
 * filled through a clamped bitmap shader built from a background drawable. The canvas is sized
 * from that same paint's measured width and font height, so the paint must be final before that
 * size is computed.
 */
package app.invite.ui2

import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.solsario.app.R
import app.buttons.CaptionText
import com.solsario.app.features.invite.ui.ThemedText
import com.solsario.library.money.models.Money
import app.util.asPixels
import fonts.FontLoader

@Composable
fun TotalRewardScreen(totalAmount: Money) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current.applicationContext

        val background = ImageBitmap.imageResource(id = R.drawable.scratch_all_numbers_background)

        // This is loaded once while the composable stays composed; any Throwable from the loader
        // falls back to the default bold typeface, so the amount still renders.
        val typeface = remember {
            try {
                val typeFaceId = R.font.gt_america_extended_bold
                FontLoader.load(typeFaceId, context)
            } catch (err: Throwable) {
                Typeface.DEFAULT_BOLD
            }
        }

        CaptionText(
            text = stringResource(
                R.string.referralTotalRewardScreenTitle,
                totalAmount.currencyCode.code
            ),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.standard)),
            textAlign = TextAlign.Center
        )

        val amountPx =
            dimensionResource(R.dimen.scratch_all_screen_amount_font_size).asPixels(context)
        // The available width is the screen width minus standard padding on both sides; for
        // example, a 360 dp screen with 16 dp padding leaves 328 dp, converted to pixels.
        val maxWidthPx = LocalConfiguration.current.screenWidthDp.dp.asPixels(context) -
            dimensionResource(R.dimen.standard).asPixels(context) * 2

        val borderColor =
            colorResource(id = R.color.scratch_all_screen_amount_border_color).toArgb()

        // Remembered per amount, typeface, colour and size, so a change to any of them rebuilds
        // the paint.
        val paint = remember(totalAmount, typeface, borderColor, amountPx, maxWidthPx) {
            Paint().asFrameworkPaint().apply {
                isAntiAlias = true
                this.typeface = typeface
                color = borderColor
                textSize = amountPx
                // Shrink the text so the amount fits into the screen width
                val w = measureText(totalAmount.string())
                if (w > maxWidthPx) {
                    // This scales the size by the ratio of available width to measured width,
                    // since text width grows in proportion to size: at 100 px, text 800 px wide
                    // with 600 px available gets 600 / 800 * 100 = 75 px.
                    this.textSize = maxWidthPx / w * amountPx
                }
            }
        }

        // The metrics are read after the paint's size is settled, so the ascent and descent match
        // the text as it will be drawn.
        val metrics = paint.fontMetrics

        val density = LocalDensity.current
        // The width is the measured string width, and the height spans ascent (negative) to
        // descent, giving the full line height, both converted from pixels to dp.
        val textSize = DpSize(
            with(density) { paint.measureText(totalAmount.string()).toDp() },
            with(density) { (metrics.descent - metrics.ascent).toDp() }
        )

        val shadowColor =
            colorResource(id = R.color.scratch_all_screen_amount_shadow_color).toArgb()
        // The shader is built once from the background bitmap; CLAMP repeats its edge pixels
        // wherever the text extends beyond the bitmap.
        val shader = remember {
            BitmapShader(background.asAndroidBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }

        val shadowDx =
            dimensionResource(R.dimen.scratch_all_screen_shadow_dx).asPixels(context)
        val shadowDy =
            dimensionResource(R.dimen.scratch_all_screen_shadow_dy).asPixels(context)
        val shadowRadius =
            dimensionResource(R.dimen.scratch_all_screen_shadow_radius).asPixels(context)

        val textColor =
            colorResource(id = R.color.black100).toArgb()

        Canvas(
            modifier = Modifier.requiredSize(textSize.width, textSize.height),
            onDraw = {
                drawIntoCanvas {
                    // First pass draws the shadow, second pass fills the text with the bitmap shader
                    paint.shader = null
                    // The shadow pass draws the string with no shader, under a shadow layer with
                    // the given radius and offset.
                    paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
                    // Baseline y is minus the ascent, measured from the top of the canvas.
                    it.nativeCanvas.drawText(
                        totalAmount.string(),
                        0f,
                        -metrics.ascent,
                        paint,
                    )
                    // The shadow layer is cleared before the fill pass, so the shader-filled text
                    // does not cast a second shadow.
                    paint.clearShadowLayer()

                    // The fill pass paints the glyphs with the background bitmap at the same
                    // origin, on top of the shadowed pass.
                    paint.shader = shader
                    paint.color = textColor
                    it.nativeCanvas.drawText(
                        totalAmount.string(),
                        0f,
                        -metrics.ascent,
                        paint,
                    )
                }
            }
        )

        ThemedText(
            text = stringResource(R.string.referralTotalRewardScreenSubtitle),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.standard)),
            textAlign = TextAlign.Center
        )
    }
}
