package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * An [ItemDelegate] that shows items of [itemClass] through a view binding made by [viewBindingInflater];
 * [itemKey] is the item's identity for diffing (see [mapItem]).
 */
abstract class DelegateHolder<T : Any, V : ViewBinding>(
    private val viewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> V,
) : ItemDelegate<T> {
    abstract val itemClass: KClass<T>

    abstract fun T.itemKey(): Any

    abstract fun V.bind(item: T)

    open fun V.configure() {}

    /** Holds a row's binding and the item last bound to it. */
    class HolderView(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: Any? = null
    }

    // The item's key, which identifies it across list updates.
    @Suppress("UNCHECKED_CAST")
    override fun mapItem(obj: Any?): Any? = (obj as T).itemKey()

    override fun unmapItem(obj: Any?): Any? = obj

    override fun createViewHolder(parent: ViewGroup): HolderView {
        val binding = viewBindingInflater(LayoutInflater.from(parent.context), parent, false)
        binding.configure()
        return HolderView(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<*>) {
        holder as HolderView
        (holder.binding as V).bind(holder.item as T)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

    /** Runs each time a row's view is attached to the window. */
    open fun V.onViewAttached() {}

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        ((holder as HolderView).binding as V).onViewAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {}

    override fun isForViewType(i: Int, list: List<*>): Boolean = itemClass.isInstance(list[i])
}
