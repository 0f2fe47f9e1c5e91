/*
 * Measures a single child with its height bounds multiplied by a fixed factor and reports the
 * child's size as its own. Width bounds are left unchanged.
 */
package app.invite.ui2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Layout block that measures its content with the height constraints scaled by [scale]
class ScaledMeasurePolicy(private val scale: Double) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // toInt truncates, so with scale 0.5 a maxHeight of 101 becomes 50.
        val scaledConstraints = constraints.copy(
            minHeight = (constraints.minHeight * scale).toInt(),
            maxHeight = (constraints.maxHeight * scale).toInt()
        )
        val placeable = measurable.measure(scaledConstraints)
        // The layout takes the child's measured size, so the parent sees the scaled height; the
        // child is placed at the top-left corner.
        return scope.layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
