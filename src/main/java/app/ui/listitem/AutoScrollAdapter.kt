package app.ui.listitem

import adapter.DelegationAdapter
import adapter.ItemDelegate
import androidx.recyclerview.widget.RecyclerView

class AutoScrollAdapter(
    vararg delegates: ItemDelegate<*>,
) : DelegationAdapter(
    *delegates,
) {
    /**
     * Defaults to a no-op.
     */
    var onLastItemBound: () -> Unit = UnitCallback

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Rebinding the last position fires the callback again; the post defers it past the
        // current bind.
        if (position == differ.currentList.size - 1) {
            // Notify once the last item has been bound
            holder.itemView.post { onLastItemBound.invoke() }
        }
    }

    /** A reported last-visible position at the end of the list asks for the next page too. */
    fun setLastVisibleItem(position: Int) {
        if (position == differ.currentList.size - 1) onLastItemBound.invoke()
    }

    private object UnitCallback : () -> Unit {
        override fun invoke() {
            // no-op
        }
    }
}
