package gradients

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draws a vertical gradient of the colours behind the content (shown while an image loads or when it is absent). */
class GradientBackgroundModifier(private val colors: List<Color>) : DrawModifier {
    override fun ContentDrawScope.draw() {
        drawRect(Brush.verticalGradient(colors))
        drawContent()
    }
}

/** Draws a vertical gradient of the colours over the content, from startFraction to endFraction of its height. */
class GradientMaskModifier(
    private val colors: List<Color>,
    private val startFraction: Float,
    private val endFraction: Float,
) : DrawModifier {
    override fun ContentDrawScope.draw() {
        drawContent()
        drawRect(Brush.verticalGradient(colors, startY = size.height * startFraction, endY = size.height * endFraction))
    }
}
