/*
 * One-shot layout listener that sizes the bottom navigation bar once it is measured. The allowed
 * width depends on whether the bar has four items. It centres the bar with equal side insets and
 * installs an insets handler built on them. It then runs that handler with the current root insets
 * and sets the fragment's bottom-nav margins.
 */
package app.wallet.callbacks

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.MainFragment
import app.extensions.applyNavigationInsets

internal class BottomNavLayoutListener(private val mainFragment: MainFragment, private val fourItemNav: Boolean, private val navView: BottomNavigationView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing the listener first makes this sizing run only on the first layout change.
        v.removeOnLayoutChangeListener(this)
        val bottomNavigationSize = if (fourItemNav) {
            mainFragment.resources.getDimensionPixelSize(R.dimen.bottom_navigation_size_four_items)
        } else {
            mainFragment.resources.getDimensionPixelSize(R.dimen.xxxxLarge)
        }
        // Equal left and right insets keep the navigation bar centred within the allowed size
        val horizontalInset = if (navView.width > bottomNavigationSize) {
            (navView.width - bottomNavigationSize) / 2
        } else {
            // A bar no wider than the allowed size gets no side inset.
            0
        }
        // Example: a 1080 px wide bar with a 600 px size gets 240 px on each side.
        val insets = Insets.of(horizontalInset, 0, horizontalInset, 0)
        navView.applyNavigationInsets(insets)
        var m = BottomNavInsetsHandler(navView, insets)
        ViewCompat.setOnApplyWindowInsetsListener(navView, InsetsListenerAdapter(m))
        // Applies the current insets now rather than waiting for the next dispatch to the
        // listener.
        m(WindowInsetsCompat.toWindowInsetsCompat(navView.rootWindowInsets, null))
        // Four-item layouts also get applyBottomNavMargin on top of the shared margin step.
        if (fourItemNav) {
            mainFragment.BottomNavigationViewMargin()
            mainFragment.applyBottomNavMargin()
        } else {
            mainFragment.BottomNavigationViewMargin()
        }
    }
}
