package dimens

import android.content.Context
import kotlin.math.roundToInt

object Dimensions {
    /** Converts a dp value to whole pixels for the context's display density. */
    fun toPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
