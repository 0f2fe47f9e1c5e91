package app.listitems2

import androidx.annotation.DimenRes
import app.common.StabilityMarker

/**
 * Empty space in a list, sized by dimension resources (SpacerItemDelegate applies both); square
 * unless a width is given.
 */
data class SpacerListItem(
    @DimenRes
    val heightRes: Int,
    @DimenRes
    val widthRes: Int = heightRes,
) : StabilityMarker()
