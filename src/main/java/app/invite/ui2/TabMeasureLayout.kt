/*
 * A measure policy for a subcomposed tab row, written as a function of scope and constraints. It
 * splits the maximum width evenly among the tabs, measures each tab at exactly that width, and
 * takes the tallest tab as the row height. It converts each tab's left edge and width into Dp
 * pairs and hands them to the indicator content. That content is subcomposed inside the placement
 * block and placed before the tabs, so the tabs draw over it.
 */
package app.invite.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class TabRowMeasureBlock(
    private val tabs: @Composable () -> Unit,
    private val content: @Composable (List<Pair<Dp, Dp>>) -> Unit,
    private val selectedIndex: Int
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        val tabRowWidth = constraints.maxWidth
        // The Tabs and Indicator slot keys must differ so the two subcompositions stay separate.
        val tabMeasurables = scope.subcompose(IndicatorStyle.Tabs, tabs)
        val tabCount = tabMeasurables.size
        // Integer division, and the row needs at least one tab because the tab count is the
        // divisor. For example, 1000 px across 3 tabs gives 333 px each, which leaves 1 px at the
        // right.
        val tabWidth = tabRowWidth / tabCount

        val tabPlaceables = tabMeasurables.map { measurable ->
            measurable.measure(constraints.copy(minWidth = tabWidth, maxWidth = tabWidth))
        }

        // Get max height for the row
        val tabRowHeight = tabPlaceables.maxOfOrNull { it.height } ?: 0

        // Pre-calculate the tab positions using the proper density from the scope
        val tabPositions = with(scope) {
            val tabWidthDp = tabWidth.toDp()
            (0 until tabCount).map { i ->
                val left = tabWidthDp * i
                // Each pair is (left, width). With 120 dp tabs, tab 2 gives (240 dp, 120 dp).
                left to tabWidthDp
            }
        }

        return scope.layout(tabRowWidth, tabRowHeight) {
            // Place the indicator, then the tabs
            val indicatorPlaceables =
                scope.subcompose(IndicatorStyle.Indicator) { content(tabPositions) }
                    .map { measurable ->
                        measurable.measure(
                            Constraints.fixed(
                                width = tabWidth,
                                height = tabRowHeight
                            )
                        )
                    }

            // Each indicator piece is fixed to one tab's size and placed at the origin.
            indicatorPlaceables.forEach { placeable -> placeable.place(0, 0) }

            tabPlaceables.forEachIndexed { index, placeable ->
                val x = index * tabWidth
                placeable.place(x, 0)
            }
        }
    }
}
