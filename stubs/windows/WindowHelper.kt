// Stand-in: renamed package of androidx.core's WindowCompat (setFitsSystemWindows = setDecorFitsSystemWindows), handed on to it.
package windows

import android.view.Window
import androidx.core.view.WindowCompat

object WindowHelper {
    fun setFitsSystemWindows(window: Window, fitsSystemWindow: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, fitsSystemWindow)
}
