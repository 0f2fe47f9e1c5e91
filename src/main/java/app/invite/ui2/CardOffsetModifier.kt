/*
 * Builds a modifier that eases a card's x offset and width to new values over 250 ms with
 * fast-out-slow-in easing. composed gives each card its own animation state, so a changed pair
 * animates from the current values rather than jumping.
 */
package app.invite.ui2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp

// Animates the horizontal offset towards the first value and the width towards the second one.
fun Modifier.cardOffset(offsetRange: Pair<Dp, Dp>): Modifier = composed {
    val easing = FastOutSlowInEasing
    val width by animateDpAsState(
        offsetRange.second,
        tween(durationMillis = 250, easing = easing),
    )
    val offsetX by animateDpAsState(
        offsetRange.first,
        tween(durationMillis = 250, easing = easing),
    )
    Modifier
        .offset(x = offsetX)
        .width(width)
}
