/*
 * Drives the home toolbar's motion layout from how far the app bar has collapsed.
 */
package app.wallet.callbacks

import com.google.android.material.appbar.AppBarLayout
import com.solsario.app.features.wallet.fragments.HomeFragment

class HomeAppBarOffsetListener(private val fragment: HomeFragment) : AppBarLayout.OnOffsetChangedListener {
  override fun onOffsetChanged(appbar: AppBarLayout?, verticalOffset: Int) {
    val offset: Float = (-verticalOffset).toFloat()
    val scrollRange: Float = appbar?.totalScrollRange?.toFloat() ?: 1.0f
    // verticalOffset is zero when expanded and grows negative as the bar collapses. For example,
    // an offset of -150 over a 300 range gives a progress of 0.5. A null appbar divides by 1.
    fragment.binding.toolbarInclude.motionOuter.progress = offset / scrollRange
  }
}
