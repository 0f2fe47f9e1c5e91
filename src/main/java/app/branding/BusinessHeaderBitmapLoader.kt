/*
 * Checks whether the top half of the header bitmap is mostly dark, then sets a transparent status
 * bar with icons that contrast with it. invoke reads bitmapState once, runs the check on the
 * injected dispatcher, and passes the result to headerState.
 */
package app.branding

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import androidx.compose.ui.graphics.Color as ComposeColor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class BusinessHeaderBitmapLoader(
    private val dispatcher: CoroutineDispatcher,
    private val headerState: de.b_2,
    private val bitmapState: z1.n1_2<Bitmap?>
) {

    private class BitmapBrightnessCheck(private val bitmap: Bitmap?) : Function0<Boolean> {
        override fun invoke(): Boolean {
            // A missing bitmap counts as light, so dark icons are used.
            if (bitmap == null) return false

            val rect = Rect(0, 0, bitmap.width, bitmap.height / 2)
            val copy = bitmap.copy(Bitmap.Config.ARGB_8888, false)

            // Dark means at least 45% of sampled pixels fall below the cutoff; a 100x100 bitmap
            // samples 5000 pixels, so it needs 2250.
            val darkPixelThreshold = rect.width() * rect.height() * 0.45
            val pixels = IntArray(rect.width() * rect.height())
            var darkPixelCount = 0

            copy.getPixels(pixels, 0, rect.width(), 0, 0, rect.width(), rect.height())

            for (pixel in pixels) {
                // The weighted sum is perceived brightness on a 0–255 scale; 150 is the dark
                // cutoff used below.
                val redWeight    = 0.299  * Color.red(pixel)   + 0.0
                val greenWeight  = 0.587  * Color.green(pixel) + 0.0
                val blueWeight   = 0.114  * Color.blue(pixel)  + 0.0
                val weightedTotal = redWeight + greenWeight + blueWeight

                if (weightedTotal < 150.0) darkPixelCount++
            }

            return darkPixelCount >= darkPixelThreshold
        }
    }

    suspend operator fun CoroutineScope.invoke() {
        val capturedBitmap = bitmapState.value

        // The brightness check runs on the given dispatcher and is awaited here
        val isBitmapDark = withContext(dispatcher) { BitmapBrightnessCheck(capturedBitmap)() }
        val color = ComposeColor.Transparent

        val useDarkIcons = !isBitmapDark
        headerState.setStatusBarColor(color, useDarkIcons)
    }
}
