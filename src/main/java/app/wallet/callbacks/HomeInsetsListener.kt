/*
 * Adjusts the home header for a top inset. Each call adds insets.top to fixed base values, so
 * repeated calls do not accumulate, and then requests layout of the outer motion view.
 */
package app.wallet.callbacks

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.Insets
import com.solsario.app.features.wallet.fragments.HomeFragment

class HomeInsetsListener(
    private val fragment: HomeFragment,
    private val baseTop: Int,
    private val topParams: ConstraintSet.Constraint,
    private val baseHeight: Int,
    private val heightParams: ConstraintSet.Constraint,
) : (Insets) -> Unit {

    override fun invoke(insets: Insets) {
        // E.g. baseTop 16 with a 24 inset gives 40.
        val realTop = baseTop + insets.top

        fragment.topOffset = realTop
        topParams.layout.mHeight = realTop

        val realHeight = baseHeight + insets.top

        heightParams.layout.mHeight = realHeight

        fragment.binding.collapsingToolbar.minimumHeight = realHeight
        fragment.binding.toolbarInclude.motionOuter.requestLayout()
    }
}
