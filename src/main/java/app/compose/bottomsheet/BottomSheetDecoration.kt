/*
 * Draws content inside a box filled with the given colour, rounded only at the top corners.
 */
package app.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The sheet's card: rounded top corners in the given colour, at most maxWidth wide. */
@Composable
fun BottomSheetDecoration(
    color: Color,
    cornerRadius: Dp,
    maxWidth: Dp = Dp.Unspecified,
    content: @Composable () -> Unit,
) {
    // widthIn comes before fillMaxWidth so the fill is capped: maxWidth 400.dp in a 600dp-wide
    // parent gives 400dp, while Dp.Unspecified leaves the full 600dp.
    Box(
        Modifier
            .widthIn(max = maxWidth)
            .fillMaxWidth()
            .background(color, RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)),
    ) { content() }
}
