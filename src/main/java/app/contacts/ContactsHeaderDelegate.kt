/*
 * Delegate for the contacts header row with its search field. Binding stores the header view in
 * header, and attaching gives it the recipient selector view model and this delegate's lifecycle
 * owner.
 */
package app.contacts

import androidx.lifecycle.v
import app.contacts.items.ContactsHeaderListItem
import app.contacts.viewmodels.RecipientSelectorViewModel
import app.ui.listitem.ViewBindingAdapter
import app.databinding.ContactsHeaderBase as ViewContactsHeaderWithSearchFieldListItemBinding
import com.solsario.app.features.contacts.views.ContactsHeaderWithSearchField

internal class ContactsHeaderDelegate(
    private val recipientSelectorViewModel: RecipientSelectorViewModel,
    private val lifecycleOwner: v
) : ViewBindingAdapter<ContactsHeaderListItem, ViewContactsHeaderWithSearchFieldListItemBinding>(
    itemClass = ContactsHeaderListItem::class,
    viewBindingInflater = ViewContactsHeaderWithSearchFieldListItemBinding::inflate,
    fullSpan = false
) {

    /**
     * Set on each bind, so reading it before any header row has been bound throws
     * UninitializedPropertyAccessException, and later binds replace it.
     */
    lateinit var header: ContactsHeaderWithSearchField
        private set

    /**
     * The key is the class itself, so all header items share one key.
     */
    override fun ContactsHeaderListItem.toKey(): Any = ContactsHeaderListItem::class

    override fun ViewContactsHeaderWithSearchFieldListItemBinding.bindItem(item: ContactsHeaderListItem) {
        header = contactsHeader
    }

    override fun ViewContactsHeaderWithSearchFieldListItemBinding.onViewAttached() {
        // The view model is bound on attach rather than on bind; the delegate's owner, not the binding's.
        contactsHeader.setViewModel(recipientSelectorViewModel, this@ContactsHeaderDelegate.lifecycleOwner)
    }
}
