/*
 * Shows content in a bottom sheet that swipes between a hidden anchor at the bottom of the
 * available height and an expanded anchor one measured sheet height above it. It calls onDismiss
 * when the sheet settles hidden after having been expanded. The measured sheet height feeds the
 * anchors on each recomposition, and the lowest anchor is copied into the top-level
 * minAnchorOffset that the fling handler reads. A nested-scroll connection passes drags and flings
 * from scrollable content into the same swipeable state, so inner scrolling and sheet dragging
 * share one gesture.
 */
package animation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.layout.onSizeChanged
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Written on every composition of BottomSheetForDialog before any fling can read it; negative
 * infinity is only its value before the first composition.
 */
var minAnchorOffset = Float.NEGATIVE_INFINITY

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetForDialog(
    onDismiss: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    // Offsets are pixels from the top of the box, so a larger offset places the sheet lower.
    val sheetState = rememberSwipeableState(initialValue = VisibilityState.HIDDEN)

    // Lets the initial HIDDEN value pass without dismissing; only a return to HIDDEN after
    // EXPANDED counts.
    var wasExpanded by remember { mutableStateOf(false) }

    // Restarts whenever the settled value changes, not during a drag between anchors.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == VisibilityState.EXPANDED) {
            wasExpanded = true
        } else if (sheetState.currentValue == VisibilityState.HIDDEN && wasExpanded) {
            onDismiss()
        }
    }

    BoxWithConstraints(Modifier.fillMaxSize()) {
        val maxHeightPx = constraints.maxHeight.toFloat()

        // Null until onSizeChanged reports the first measurement, and treated as 0 until then.
        var sheetHeight by remember { mutableStateOf<Float?>(null) }
        val sheetHeightVal = sheetHeight ?: 0f

        // With a 2000 px box and an 800 px sheet the anchors are 2000 for hidden and 1200 for
        // expanded. Before measurement both keys equal maxHeightPx, so mapOf keeps only the later
        // EXPANDED entry.
        val anchors =
            mapOf(
                maxHeightPx to VisibilityState.HIDDEN,
                (maxHeightPx - sheetHeightVal) to VisibilityState.EXPANDED,
            )
        minAnchorOffset = anchors.keys.min()

        val nestedScroll =
            object : NestedScrollConnection {
                // Handle preScroll - consume upward scroll when sheet can expand
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // Negative y means upward. The sheet consumes upward touch drags before the
                    // content scrolls, and performDrag returns the amount actually used.
                    val delta = available.y
                    return if (delta < 0 && source == NestedScrollSource.Drag) {
                        Offset(0f, sheetState.performDrag(delta))
                    } else Offset.Zero
                }

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset =
                    when (source) {
                        // Whatever the content left unscrolled, in either direction, moves the
                        // sheet. For example, pulling down at the top of a list drags the sheet
                        // down.
                        NestedScrollSource.Drag -> Offset(0f, sheetState.performDrag(available.y))
                        else -> Offset.Zero
                    }

                // An upward fling while the sheet sits below its expanded anchor goes to the sheet
                // and is reported fully consumed, so the content does not fling too.
                override suspend fun onPreFling(available: Velocity): Velocity {
                    val toFling = available.y
                    return if (
                        toFling < 0 &&
                        sheetState.offset.value > minAnchorOffset
                    ) {
                        sheetState.performFling(toFling)
                        available
                    } else {
                        Velocity.Zero
                    }
                }

                override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                    // Settles the sheet to an anchor with the remaining velocity.
                    sheetState.performFling(available.y)
                    return available
                }
            }

        Box(
            Modifier
                .fillMaxWidth()
                // Disallow the sheet to be dragged to the upper part of the screen
                .offset { IntOffset(0, max(sheetState.offset.value.roundToInt(), 0)) }
                .nestedScroll(nestedScroll)
                .swipeable(
                    state = sheetState,
                    anchors = anchors,
                    orientation = Orientation.Vertical,
                    enabled = sheetState.currentValue != VisibilityState.HIDDEN,
                    thresholds = { _, _ -> FractionalThreshold(0.5f) },
                )
                .onSizeChanged {
                    // A new height changes the anchors on the next recomposition.
                    sheetHeight = it.height.toFloat()
                },
        ) {
            BottomSheetSurface(
                content = content,
            )
        }
    }
}
