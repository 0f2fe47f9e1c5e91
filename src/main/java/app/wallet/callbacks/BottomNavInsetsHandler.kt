/*
 * Pads a bottom navigation view by the system navigation bar insets combined with a fixed extra
 * inset.
 */
package app.wallet.callbacks

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.extensions.applyNavigationInsets
import app.util.plus
import com.google.android.material.bottomnavigation.BottomNavigationView

internal class BottomNavInsetsHandler(
    private val bottomNavigationView: BottomNavigationView,
    private val insetsPadding: Insets
) : (WindowInsetsCompat) -> WindowInsetsCompat {

    override fun invoke(insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only navigation-bar insets are read; status bar and keyboard insets do not affect the
        // padding.
        var edgePadding = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        edgePadding = edgePadding + insetsPadding
        bottomNavigationView.applyNavigationInsets(edgePadding)
        // The received insets are returned unchanged and are not consumed.
        return insets
    }

}
