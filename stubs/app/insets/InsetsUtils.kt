// Stand-in: renamed package of androidx.core's Insets helpers (combine = Insets.add), handed on to it.
package app.insets

import androidx.core.graphics.Insets

object InsetsUtils {
    fun combine(a: Insets, b: Insets): Insets = Insets.add(a, b)
}
