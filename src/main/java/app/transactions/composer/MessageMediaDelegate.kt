/*
 * Declares the list adapter for TransactionMessageAndMediaListItem rows. Their views are inflated
 * into a MessageItemBaseBinding by MediaListItemInflater.
 */
package app.transactions.composer

import androidx.lifecycle.LifecycleOwner
import app.listitems.ImageItemDelegate
import app.models.UserProfile
import app.transactions.items.TransactionMessageAndMediaListItem
import app.ui.listitem.AutoScrollAdapter
import app.ui.listitem.ViewBindingAdapter
import app.databinding.MessageItemBaseBinding as ViewTransactionMessageMediaListItemBinding
import kotlinx.coroutines.flow.emptyFlow

/**
 * The parent lifecycle owner is taken at construction and kept private. Because of the import
 * alias, the binding type here is MessageItemBaseBinding, the same type MediaListItemInflater
 * produces.
 */
class MessageMediaDelegate(
    private val parentLifecycleOwner: LifecycleOwner,
) : ViewBindingAdapter<TransactionMessageAndMediaListItem, ViewTransactionMessageMediaListItemBinding>(
    TransactionMessageAndMediaListItem::class,
    MediaListItemInflater,
    false,
) {

    private val stateFlow = emptyFlow<UserProfile>()

    private val imageDelegates = AutoScrollAdapter(ImageItemDelegate(null))

    override fun TransactionMessageAndMediaListItem.toKey(): Any = throw NullPointerException()

    override fun ViewTransactionMessageMediaListItemBinding.bindItem(item: TransactionMessageAndMediaListItem) {
        throw NullPointerException()
    }
}
