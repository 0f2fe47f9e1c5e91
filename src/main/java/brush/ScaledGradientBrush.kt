/*
 * Draws a vertical gradient over a composable's content, placed in proportion to the last measured
 * height. onRemeasured stores the size that draw reads, and the 1x1 default applies until the
 * first measure.
 */
package brush

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.OnRemeasuredModifier
import androidx.compose.ui.unit.IntSize

class ScaledGradientBrush(private val colors: List<Color>, private val scaleX: Float, private val scaleY: Float): DrawModifier, OnRemeasuredModifier {
    private var size: IntSize = IntSize(1,1)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R {
        return operation(initial, this as Modifier.Element)
    }

    override fun ContentDrawScope.draw() {
        // Content is drawn first, so the gradient rect covers it.
        drawContent()
        // The gradient runs from scaleX times the height to scaleY times the height; height 100
        // with scaleX 0.5 and scaleY 1 gives startY 50 and endY 100.
        val brush = Brush.verticalGradient(
            colors,
            startY = scaleX * this@ScaledGradientBrush.size.height,
            endY = scaleY * this@ScaledGradientBrush.size.height
        )
        drawRect(brush)
    }

    override fun onRemeasured(size: IntSize) {
        this.size = size
    }
}
