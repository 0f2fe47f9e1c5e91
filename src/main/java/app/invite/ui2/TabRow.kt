/*
 * Lays out a segmented tab row inside a rounded surface. The tabs are measured at equal widths,
 * and then the indicator is subcomposed with the resulting Dp positions and placed under them. The
 * default indicator animates toward the selected position, so changing selectedTabIndex slides the
 * highlight.
 */
package app.invite.ui2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.solsario.app.R

/**
 * These are the keys for the two subcompositions, which must differ within one layout pass.
 */
private enum class TabSlot { Tabs, Indicator }

// A tab position is the pair of the tab's start offset and its width
@Composable
fun TabRow(
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
    selectedTabIndex: Int = 0,
    indicator: @Composable (tabPositions: List<Pair<Dp, Dp>>) -> Unit = { tabPositions ->
        val currentTabPosition = tabPositions[selectedTabIndex]
        Box(
            Modifier
                .tabIndicatorOffset(currentTabPosition)
                .padding(dimensionResource(R.dimen.supperMicro))
                .shadow(
                    elevation = dimensionResource(R.dimen.elevationLow),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.radiusTab))
                )
                .background(
                    color = colorResource(R.color.colorLabelOnTintPrimary),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.radiusTab))
                )
        )
    },
) {
    Surface(
        modifier = modifier.selectableGroup(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.radiusTab)),
        color = colorResource(R.color.colorBackgroundSecondary),
    ) {
        // Subcomposition lets the indicator's content depend on tab sizes that are known only
        // after the tabs are measured.
        SubcomposeLayout(Modifier.fillMaxWidth()) { constraints ->
            val tabRowWidth = constraints.maxWidth
            val tabMeasurables = subcompose(TabSlot.Tabs, tabs)
            val tabCount = tabMeasurables.size
            // Every tab gets an equal share of the row's width
            val tabWidth = if (tabCount == 0) 0 else tabRowWidth / tabCount
            val tabPlaceables = tabMeasurables.map {
                // Equal min and max widths force each tab to exactly tabWidth, regardless of its
                // content.
                it.measure(constraints.copy(minWidth = tabWidth, maxWidth = tabWidth))
            }
            val tabRowHeight = tabPlaceables.maxOfOrNull { it.height } ?: 0
            // Index 2 starts at twice tabWidth. The default indicator indexes this list by
            // selectedTabIndex, so that index must be below the tab count.
            val tabPositions = List(tabCount) { index ->
                Pair(tabWidth.toDp() * index, tabWidth.toDp())
            }
            // The indicator is subcomposed during placement, after the row size is fixed.
            layout(tabRowWidth, tabRowHeight) {
                // The indicator is drawn behind the tabs
                subcompose(TabSlot.Indicator, TabRowLambda(indicator, tabPositions)).forEach {
                    // The indicator is forced to full row size, and its own modifiers position it.
                    it.measure(Constraints.fixed(tabRowWidth, tabRowHeight)).placeRelative(0, 0)
                }
                // Tabs sit at multiples of tabWidth, and placeRelative mirrors them in
                // right-to-left layouts.
                tabPlaceables.forEachIndexed { index, placeable ->
                    placeable.placeRelative(index * tabWidth, 0)
                }
            }
        }
    }
}

private fun Modifier.tabIndicatorOffset(currentTabPosition: Pair<Dp, Dp>): Modifier = composed {
    // Both values animate whenever the target position changes, so the indicator slides and
    // resizes.
    val indicatorOffset by animateDpAsState(targetValue = currentTabPosition.first)
    val indicatorWidth by animateDpAsState(targetValue = currentTabPosition.second)
    // The indicator fills the row, pins to the start edge, shifts by the animated offset and takes
    // the animated width.
    fillMaxSize()
        .wrapContentSize(Alignment.CenterStart)
        .offset(x = indicatorOffset)
        .width(indicatorWidth)
        .fillMaxHeight()
}
