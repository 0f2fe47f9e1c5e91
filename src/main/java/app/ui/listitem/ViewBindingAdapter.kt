/*
 * Generic RecyclerView delegate base built on a ViewBinding inflater. By default an item is its
 * own key, binding forwards to bindItem, and configure runs bindListeners. When fullSpan is set,
 * configure also makes the row span every column of a staggered grid.
 */
package app.ui.listitem

import adapter.DelegateHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.common.StabilityMarker
import kotlin.reflect.KClass

abstract class ViewBindingAdapter<T : StabilityMarker, V : ViewBinding>(
    override val itemClass: KClass<T>,
    viewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> V,
    val fullSpan: Boolean,
) : DelegateHolder<T, V>(viewBindingInflater) {
    // The composer's delegates key and bind through toKey/bindItem, and set listeners once per row in bindListeners.
    override fun T.itemKey(): Any = toKey()

    /**
     * The default key is the item itself, so rows match when their items are equal.
     */
    open fun T.toKey(): Any = this

    override fun V.bind(item: T) = bindItem(item)

    open fun V.bindItem(item: T) {}

    open fun V.bindListeners() {}

    override fun V.configure() {
        bindListeners()
        if (!fullSpan) return

        // The safe cast skips the full-span step silently when the parent isn't a
        // StaggeredGridLayoutManager.
        with(root.layoutParams as? StaggeredGridLayoutManager.LayoutParams) {
            this?.let {
                it.isFullSpan = true
                root.setLayoutParams(it)
            }
        }
    }
}
