package app.wallet.callbacks

import android.view.View
import com.solsario.app.features.wallet.fragments.HomeFragment

/** app.callback.LayoutChangeListener's kind 2 (R8-merged, waits in pending): the fake toolbar follows the balance view's height plus the top inset. */
class HomeToolbarLayoutListener(private val fragment: HomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
        val fakeToolbar = fragment.binding.collapsingToolbar
        val layoutParams = fakeToolbar.layoutParams
        layoutParams.height = b - t + fragment.topOffset
        fakeToolbar.layoutParams = layoutParams
    }
}
