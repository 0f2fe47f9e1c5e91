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
    override fun V.configure() {
        if (!fullSpan) return

        // Outside a StaggeredGridLayoutManager the cast yields null and nothing changes.
        with(root.layoutParams as? StaggeredGridLayoutManager.LayoutParams) {
            this?.let {
                it.isFullSpan = true
                // Reassigning the params makes the view request a layout with the change.
                root.setLayoutParams(it)
            }
        }
    }
}
