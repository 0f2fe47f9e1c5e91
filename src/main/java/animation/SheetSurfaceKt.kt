/*
 * Draws the sheet container. It is capped at a maximum width, clipped and filled with a shape
 * rounded only at the top, and holds a small centred drag-handle bar followed by the caller's
 * content. Colour and sizes default to resource values read at each call.
 */
package animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.solsario.app.R

@Composable
fun BottomSheetSurface(
    color: Color = colorResource(R.color.colorBackgroundElevated),
    cornerRadius: Dp = dimensionResource(id = R.dimen.radiusXLarge),
    maxWidth: Dp = dimensionResource(id = R.dimen.material_bottom_sheet_max_width),
    content: @Composable BoxScope.() -> Unit
) {
    // Only the top corners are rounded; the bottom corners stay square.
    val shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)

    // Clipping applies to the children as well as the background, so content near the top corners
    // is cut to the rounded shape.
    Box(
        Modifier
            .sizeIn(maxWidth = maxWidth)
            .clip(shape)
            .background(color, shape)
    ) {
        // Drag handle at the top of the sheet
        Box(
            Modifier
                .padding(dimensionResource(id = R.dimen.tiny))
                .height(dimensionResource(id = R.dimen.micro))
                .width(dimensionResource(id = R.dimen.medium))
                .align(Alignment.TopCenter)
                .background(
                    colorResource(R.color.colorBackgroundSecondary),
                    RoundedCornerShape(dimensionResource(id = R.dimen.micro))
                )
        )
        // Drawn in the same Box after the handle, so it lies over the handle unless it leaves
        // space at the top.
        content()
    }
}
