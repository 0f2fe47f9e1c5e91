/*
 * Turns a view-binding row into a list delegate: createViewHolder inflates a V, hands it to
 * onCreated and wraps it in a DelegateHolder.HolderView, isForViewType claims items that are
 * instances of itemClass, and bindViewHolder passes the holder's binding and item to bind.
 */
package app.ui.listitem

import adapter.DelegateHolder
import adapter.ItemDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * The list delegates that take the binding type first and bind through key(item) and
 * bind(binding, item) (ViewBindingAdapter's other shape); rows are DelegateHolder's.
 */
abstract class ItemBindingAdapter<V : ViewBinding, T : Any>(
    val itemClass: KClass<T>,
    private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> V,
    val useDiffUtil: Boolean,
) : ItemDelegate<T> {
    abstract fun key(item: T): Any

    abstract fun bind(binding: V, item: T)

    @Suppress("UNCHECKED_CAST")
    override fun mapItem(obj: Any?): Any? = key(obj as T)

    override fun unmapItem(obj: Any?): Any? = obj

    /**
     * attachToRoot is false because the parent only supplies layout parameters; the list attaches
     * the row itself.
     */
    override fun createViewHolder(parent: ViewGroup): DelegateHolder.HolderView =
        DelegateHolder.HolderView(inflateBinding(LayoutInflater.from(parent.context), parent, false).also(::onCreated))

    /** Called once for each binding this delegate inflates. */
    open fun onCreated(binding: V) {}

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<*>) {
        // Position and payloads go unused, so the holder's item must already be set; a holder of
        // any other type makes this cast throw.
        holder as DelegateHolder.HolderView
        bind(holder.binding as V, holder.item as T)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {}

    override fun isForViewType(i: Int, list: List<*>): Boolean = itemClass.isInstance(list[i])
}
