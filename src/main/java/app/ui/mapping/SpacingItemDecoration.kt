package app.ui.mapping

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    /** 0 for horizontal (padding left)
     *  1 for vertical (padding top) */
    private val orientation = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The item at adapter position 0 gets no offset; every other item is spaced.
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        // orientation is always 0, so only the left edge is ever set.
        when (orientation) {
            0 -> outRect.left = spacing
            1 -> outRect.top = spacing
        }
    }
}
