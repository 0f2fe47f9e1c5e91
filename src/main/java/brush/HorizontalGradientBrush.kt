/*
 * Paints a radial gradient behind a composable's content, sized from the last measured layout.
 * onRemeasured stores the size and draw reads it, so the gradient follows each remeasure; before
 * the first measure the 1x1 default is used.
 */
package brush

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.OnRemeasuredModifier
import androidx.compose.ui.unit.IntSize

class HorizontalGradientBrush(private val colors: List<Color>): DrawModifier, OnRemeasuredModifier {
    private var size: IntSize = IntSize(1,1)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R {
        return operation(initial, this as Modifier.Element)
    }

    override fun ContentDrawScope.draw() {
        val width = this@HorizontalGradientBrush.size.width.toFloat()
        // The gradient is centred on the top-right corner with a radius equal to the width, so it
        // just reaches the top-left corner; width 200 gives centre (200, 0) and radius 200.
        val brush = Brush.radialGradient(
            colors,
            center = Offset(width, 0F),
            radius = width
        )
        // The rect is drawn before drawContent, so the gradient sits under the content.
        drawRect(brush)
        drawContent()
    }

    override fun onRemeasured(size: IntSize) {
        this.size = size
    }
}
