/*
 * Shows a loading row for a LoadingProgressbarModel; bind sets nothing, so the row looks the same
 * for every model.
 */
package app.listitems

import app.listitems2.LoadingProgressbarModel
import app.ui.listitem.ViewBindingAdapter
import app.databinding.LoadingBindingBase as ViewContentLoadingProgressbarListItemBinding

internal class LoadingProgressbarDelegate : ViewBindingAdapter<LoadingProgressbarModel, ViewContentLoadingProgressbarListItemBinding>(
    LoadingProgressbarModel::class,
    { inflater, parent, shouldAttachToParent -> ViewContentLoadingProgressbarListItemBinding.inflate(inflater, parent, shouldAttachToParent) },
    true
) {
    // Each model is its own key, so model equality decides whether two rows count as the same.
    override fun LoadingProgressbarModel.itemKey(): Any {
        return this
    }

    override fun ViewContentLoadingProgressbarListItemBinding.bind(item: LoadingProgressbarModel) {
        // The progress bar has no item data to bind.
    }
}
