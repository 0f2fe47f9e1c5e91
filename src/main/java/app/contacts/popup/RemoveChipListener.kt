/*
 * On a tap of the Remove label, drops every recipient whose account equals the chip's account and
 * then closes the popup.
 */
package app.contacts.popup

import android.view.View
import android.widget.PopupWindow
import app.contacts.items.UserChipListItem
import com.solsario.app.features.contacts.views.ContactsHeaderWithSearchField

internal class RemoveChipListener(
    private val header: ContactsHeaderWithSearchField,
    private val userChip: UserChipListItem,
    private val popup: PopupWindow
) : View.OnClickListener {

    override fun onClick(
        view: View
    ) {
        (header.viewModel.recipientsFlow.value.filter { it.account != userChip.account })
            .also { list ->
                header.viewModel.recipients.value = list
            }

        // Dismissing fires the popup's dismiss listener, so the ChipHighlight callback runs after
        // the recipients are updated.
        popup.dismiss()
    }
}
