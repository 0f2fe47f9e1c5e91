/*
 * Binds a contact list item to its row: name, ziiname, avatar selection, and a click handler that
 * passes the account to onContactClick.
 */
package app.contacts

import app.contacts.items.ContactListItem
import app.ui.listitem.ViewBindingAdapter
import app.databinding.ContactBinding as ViewContactListItemBinding
import com.solsario.app.features.user.models.Account

internal class ContactAdapterDelegate(
    val onContactClick: (Account) -> Unit,
    private val debugTag: String
) : ViewBindingAdapter<ContactListItem, ViewContactListItemBinding>(ContactListItem::class, ContactListItemBinder, false) {

    override fun ContactListItem.itemKey(): Any = account.id

    override fun ViewContactListItemBinding.bind(entity: ContactListItem) {
        val account = entity.account
        titleText.text = account.name
        subtitleText.text = account.ziiname

        with(contactAvatar) {
            isSelected = entity.selected
            setEntity(account)
            setDebugInfo(debugTag)
        }

        // Handler id 0 makes ContactsClickListener cast its owner to this class and call
        // onContactClick with the account.
        layout.setOnClickListener(ContactsClickListener(this@ContactAdapterDelegate, account, 0))
    }
}
