/*
 * Keeps a bottom sheet in step with the on-screen keyboard: each time window insets are
 * dispatched, the sheet expands while the IME is visible and collapses otherwise, and the insets
 * are returned unchanged so other listeners still see them.
 */
package app.onboarding.flow

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetInsetsListener(
    private val bottomSheetBehavior: BottomSheetBehavior<*>,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        bottomSheetBehavior.state = when {
            insets.isVisible(WindowInsetsCompat.Type.ime()) -> {
                BottomSheetBehavior.STATE_EXPANDED
            }

            else -> {
                BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        return insets
    }
}
