package app.ui.listitem

import adapter.DelegateHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * The list delegates that take the binding as a parameter (toKey(item), bindItem(binding, item),
 * bindListeners(binding)): ViewBindingAdapter's member-shaped form; listeners are set once per row.
 */
abstract class BindingDelegateAdapter<T : Any, V : ViewBinding>(
    override val itemClass: KClass<T>,
    viewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> V,
    val fullSpan: Boolean,
) : DelegateHolder<T, V>(viewBindingInflater) {
    abstract fun toKey(item: T): Any

    abstract fun bindItem(binding: V, item: T)

    open fun bindListeners(binding: V) {}

    override fun T.itemKey(): Any = toKey(this)

    override fun V.bind(item: T) = bindItem(this, item)

    override fun V.configure() = bindListeners(this)
}
