/*
 * Turns the grid's width constraint into cumulative lane edges: it subtracts the rounded start and
 * end padding from maxWidth, asks columns for lane sizes using the rounded spacing, and
 * prefix-sums what comes back.
 */
package app.staggeredgrid

import layout.ContentPadding
import layout.ItemArrangement
import layoututil.PaddingMath
import unit.Direction
import unit.LayoutBounds
import unit.PixelDensity

/**
 * Asks [columns] for the lane widths within the padded width and returns their running sums.
 */
class SpanOffsetsCalculator(
    val contentPadding: ContentPadding,
    val columns: GridColumns,
    val horizontalArrangement: ItemArrangement.Horizontal
) : (PixelDensity, LayoutBounds) -> IntArray {
    override fun invoke(receiver: PixelDensity, constraints: LayoutBounds): IntArray {
        require(constraints.maxWidth != Int.MAX_VALUE) {
            "LazyVerticalStaggeredGrid's width should be bound by parent."
        }
        // Padding is always resolved left to right, whatever the layout direction.
        val direction = Direction.Ltr
        val horizontalPadding = PaddingMath.startPadding(contentPadding, direction) +
            PaddingMath.endPadding(contentPadding, direction)
        val availableWidth = constraints.maxWidth - receiver.roundToPixels(horizontalPadding)
        val spanPositions = columns.calculateCellSizes(
            receiver,
            availableWidth,
            receiver.roundToPixels(horizontalArrangement.spacing)
        )
        // For example, a maxWidth of 1000 with 32 px of padding leaves 968; if the sizes come back
        // as [300, 300, 300], they become [300, 600, 900]. An empty result gives an empty array.
        return IntArray(spanPositions.size) { spanPositions[it] }.also {
            for (i in 1 until spanPositions.size) {
                it[i] = it[i] + it[i - 1]
            }
        }
    }
}
