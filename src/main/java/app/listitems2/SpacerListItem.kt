package app.listitems2

import androidx.annotation.DimenRes
import app.common.StabilityMarker

/**
 * Empty space in a list, sized by dimension resources (SpacerItemDelegate applies both); square
 * unless a width is given. Callers pass 1 as the second argument where they give no width resource.
 */
data class SpacerListItem(
    @DimenRes
    val heightRes: Int,
    private val width: Int = heightRes,
) : StabilityMarker() {
    @get:DimenRes
    val widthRes: Int
        get() = if (width == 1) heightRes else width
}
