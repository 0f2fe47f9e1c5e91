/*
 * Each position's view type is the index of the first delegate whose isForViewType accepts it, and
 * creation, binding, recycling and attach/detach calls go back to that delegate through
 * holder.itemViewType. Lists pass through AsyncListDiffer, which diffs on a background thread
 * before updating currentList.
 */
package adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter that shows each item through the first of [delegates] that accepts it;
 * the view type is that delegate's index. List updates are diffed by the delegates' item keys.
 */
open class DelegationAdapter(
    vararg delegates: ItemDelegate<*>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val delegates: List<ItemDelegate<*>> = delegates.toList()

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Each item is wrapped in a one-element list at position 0 to ask the delegates the
            // same way getItemViewType does; for example, old and new items both taken by delegate
            // 1 then match only when that delegate's mapItem keys are equal.
            val type = delegateIndex(listOf(oldItem), 0)
            return type == delegateIndex(listOf(newItem), 0) &&
                delegates[type].mapItem(oldItem) == delegates[type].mapItem(newItem)
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    })

    /**
     * Setting items and calling submitList do the same thing; reading items right after a set can
     * still give the old list until the diff is applied.
     */
    var items: List<Any>
        get() = differ.currentList
        set(value) = differ.submitList(value)

    fun submitList(list: List<Any>) {
        differ.submitList(list)
    }

    private fun delegateIndex(list: List<Any>, position: Int): Int {
        val index = delegates.indexOfFirst { it.isForViewType(position, list) }
        check(index >= 0) { "No delegate for ${list[position].javaClass.name}" }
        return index
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemViewType(position: Int): Int = delegateIndex(differ.currentList, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].createViewHolder(parent)

    /**
     * The item is stored on the holder first because DelegateHolder.bindViewHolder binds
     * holder.item, not the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DelegateHolder.HolderView)?.item = differ.currentList[position]
        delegates[holder.itemViewType].bindViewHolder(holder, position, emptyList<Any>())
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].onViewDetachedFromWindow(holder)
    }
}
