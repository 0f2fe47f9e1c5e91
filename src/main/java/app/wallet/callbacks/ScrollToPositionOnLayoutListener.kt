/*
 * One-shot layout listener that, after the next layout of the view it is attached to, scrolls the
 * home fragment's recycler view to a target position. A position of -1 skips this, and so does a
 * target that is already the first completely visible item.
 */
package app.wallet.callbacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsario.app.features.wallet.fragments.HomeFragment

class ScrollToPositionOnLayoutListener(
    private val position: Int,
    private val manager: LinearLayoutManager,
    private val fragment: HomeFragment,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // It is removed first so that the layout triggered by scrollToPosition does not call it
        // again.
        v.removeOnLayoutChangeListener(this)
        if (position != -1) {
            val first = manager.findFirstCompletelyVisibleItemPosition()

            /**
             * if first visible item is not the target, we must scroll to it
             */
            if (position != first) {
                fragment.binding.recyclerView.scrollToPosition(position)
            }
        }
    }
}
