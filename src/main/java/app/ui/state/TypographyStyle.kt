/*
 * Maps a numeric font style to a text size in pixels, a text size in scaled pixels, and a typeface
 * from a font cache. Each of the three resolvers switches on the same ordinal from EnumOrdinals,
 * with eight cases from 0 to 7. Adding a style therefore means extending all three switches. The
 * companion factories build instances from fixed style values.
 */
package app.ui.state

import android.content.Context
import android.graphics.Typeface
import dimens.Dimensions
import enums.EnumOrdinals
import fonts.FontCache

class TypographyStyle(
    // Unboxed enum value; EnumOrdinals.ordinal maps it to the style's ordinal
    val fontStyle: Int,
    val context: Context
) {

    /**
     * Built once per instance from the same context and read only by resolveTypeface.
     */
    val fontManager = FontCache(context)

    /**
     * Any ordinal outside 0 to 7 throws NoWhenBranchMatchedException, as in the other two
     * resolvers.
     */
    fun resolveTextSizePx(): Int = when (EnumOrdinals.ordinal(fontStyle)) {
        0 -> Dimensions.toPx(55, context)
        1 -> Dimensions.toPx(40, context)
        2 -> Dimensions.toPx(30, context)
        3 -> Dimensions.toPx(24, context)
        4 -> Dimensions.toPx(20, context)
        5 -> Dimensions.toPx(24, context)
        6 -> Dimensions.toPx(22, context)
        7 -> Dimensions.toPx(16, context)
        else -> throw NoWhenBranchMatchedException()
    }

    fun resolveTextSizeSp(): Float = when (EnumOrdinals.ordinal(fontStyle)) {
        0 -> CUSTOM_FONT_SIZE_SP
        1 -> 32f
        2 -> 24f
        3 -> 20f
        4 -> 16f
        5 -> 18f
        6 -> 15f
        7 -> 12f
        else -> throw NoWhenBranchMatchedException()
    }

    fun resolveTypeface(): Typeface = when (EnumOrdinals.ordinal(fontStyle)) {
        0 -> fontManager.display
        1 -> fontManager.display
        2 -> fontManager.display
        3 -> fontManager.title
        4 -> fontManager.title
        5 -> fontManager.body
        6 -> fontManager.body
        7 -> fontManager.caption
        else -> throw NoWhenBranchMatchedException()
    }

    companion object {
        /**
         * Only ordinal 0 uses this named constant; the other sp sizes are written inline.
         */
        private const val CUSTOM_FONT_SIZE_SP = 44f
        fun InputAdornment(context: Context) = TypographyStyle(6, context)
        fun Body(context: Context) = TypographyStyle(7, context)
        fun Caption(context: Context) = TypographyStyle(8, context)
    }

}
