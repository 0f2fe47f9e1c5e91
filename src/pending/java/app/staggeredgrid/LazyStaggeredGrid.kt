/*
 * Declares a vertical staggered grid composable that fills in defaults, remembers a lane-width
 * calculator and hands everything to StaggeredGridLayout with a Vertical orientation.
 */
package app.staggeredgrid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import animation.rememberDecaySpec
import gestures.DecayFlingMotion
import gestures.FlingMotion
import gestures.ScrollOrientation
import layout.ContentPadding
import layout.FixedPadding
import layout.ItemArrangement
import saveable.rememberRestorable
import ui.UiModifier

@Composable
fun LazyVerticalStaggeredGrid(
    columns: GridColumns,
    modifier: UiModifier = UiModifier.Empty,
    state: StaggeredGridScrollState = rememberRestorable(saver = StaggeredGridScrollState.saver) {
        StaggeredGridScrollState(0, 0)
    },
    contentPadding: ContentPadding = FixedPadding(0f, 0f, 0f, 0f),
    verticalItemSpacing: ItemArrangement.Vertical = ItemArrangement.spacedBy(0f),
    horizontalArrangement: ItemArrangement.Horizontal = ItemArrangement.spacedBy(0f),
    flingBehavior: FlingMotion = rememberDecaySpec().let { decaySpec ->
        remember(decaySpec) { DecayFlingMotion(decaySpec) }
    },
    userScrollEnabled: Boolean = true,
    content: LazyStaggeredGridScope.() -> Unit
) {
    // Running sums of the lane widths, recomputed only when their inputs change
    val slotSizesSums = remember(columns, horizontalArrangement, contentPadding) {
        // Only the calculator is remembered; the sums themselves are produced each time it is
        // invoked with a density and constraints.
        SpanOffsetsCalculator(contentPadding, columns, horizontalArrangement)
    }
    StaggeredGridLayout(
        state,
        ScrollOrientation.Vertical,
        slotSizesSums,
        modifier,
        contentPadding,
        false,
        flingBehavior,
        userScrollEnabled,
        verticalItemSpacing,
        horizontalArrangement,
        content
    )
}
