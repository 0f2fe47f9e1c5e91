/*
 * Rebuilds the action card for an ActionCardListItem, creating one ActionButton with text, icon,
 * type and click callback for each entry in actionButtonListItem.
 */
package app.listitems

import androidx.appcompat.content.res.AppCompatResources
import app.listitems2.ActionCardListItem
import app.ui.listitem.ViewBindingAdapter
import app.views.ActionButton
import app.databinding.TransactionActionsBase as ViewTransactionCardListItemBinding

internal class TransactionCardDelegate : ViewBindingAdapter<ActionCardListItem, ViewTransactionCardListItemBinding>(
    ActionCardListItem::class,
    { inflater, parent, shouldAttachToParent -> ViewTransactionCardListItemBinding.inflate(inflater, parent, shouldAttachToParent) },
    false
) {
    override fun ActionCardListItem.itemKey(): Any {
        return this
    }

    override fun ViewTransactionCardListItemBinding.bind(item: ActionCardListItem) {
        // Removing the old buttons first stops a reused view from piling new buttons onto an
        // earlier item's; an empty list leaves the card with no buttons.
        actionsCard.removeAllViews()
        val context = root.context
        // Buttons are added in list order, and each click runs the callBack of the entry that
        // created that button, ignoring the clicked view.
        item.actionButtonListItem.forEach {
            val button = ActionButton(context).apply {
                text = context.getString(it.textResId)
                icon = AppCompatResources.getDrawable(context, it.iconResId)
                type = it.type
                setOnClickListener { _ ->
                    it.callBack.invoke()
                }
            }
            actionsCard.addView(button)
        }
    }
}
