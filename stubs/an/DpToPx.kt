// Stand-in: R8-merged helper converting a Compose Dp to pixels (TypedValue.applyDimension), handed on to it.
package an

import android.content.Context
import android.util.TypedValue
import androidx.compose.ui.unit.Dp

fun dpToPx(dp: Dp, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.value, context.resources.displayMetrics)
