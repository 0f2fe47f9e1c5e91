package app.wallet.callbacks

import androidx.constraintlayout.widget.b_2
import com.solsario.app.features.wallet.fragments.HomeFragment
import u4.e_2

class HomeInsetsListener(
    private val fragment: HomeFragment,
    private val baseTop: Int,
    private val topParams: b_2.a_2,
    private val baseHeight: Int,
    private val heightParams: b_2.a_2,
) : (e_2) -> Unit {

    /**
     * Always computed from the base values, so repeated calls do not add up. With baseTop 16 and
     * insets.b 24, the top becomes 40.
     */
    override fun invoke(insets: e_2) {
        val realTop = baseTop + insets.b

        fragment.topOffset = realTop
        topParams.e.d = realTop

        val realHeight = baseHeight + insets.b

        heightParams.e.d = realHeight

        fragment.binding.collapsingToolbar.minimumHeight = realHeight
        // Called after all values are written, so one layout pass applies them.
        fragment.binding.toolbarInclude.contentView.requestLayout()
    }
}
