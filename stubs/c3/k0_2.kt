// Stand-in: minified name of Compose's DefaultIntrinsicMeasurable: measuring gives a placeable of the
// wrapped measurable's intrinsic size (minMax 1 = max, 2 = min; widthHeight 1 = width, 2 = height).
package c3

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class k0_2(private val measurable: IntrinsicMeasurable, private val minMax: Int, private val widthHeight: Int) :
    Measurable, IntrinsicMeasurable by measurable {

    override fun measure(constraints: Constraints): Placeable = if (widthHeight == 1) {
        val width = if (minMax == 1) measurable.maxIntrinsicWidth(constraints.maxHeight)
        else measurable.minIntrinsicWidth(constraints.maxHeight)
        FixedSize(width, constraints.maxHeight)
    } else {
        val height = if (minMax == 1) measurable.maxIntrinsicHeight(constraints.maxWidth)
        else measurable.minIntrinsicHeight(constraints.maxWidth)
        FixedSize(constraints.maxWidth, height)
    }

    private class FixedSize(width: Int, height: Int) : Placeable() {
        init { measuredSize = IntSize(width, height) }

        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}
    }
}
