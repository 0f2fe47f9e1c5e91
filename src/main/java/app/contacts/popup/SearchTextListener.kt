/*
 * Function callback that stores each search text it receives in the header view model's
 * searchQuery value.
 */
package app.contacts.popup

import com.solsario.app.features.contacts.views.ContactsHeaderWithSearchField

internal class SearchTextListener(
    private val header: ContactsHeaderWithSearchField
) : Function1<String, Unit> {
    override fun invoke(
        it: String
    ) {
        header.viewModel.searchQuery.value = it
    }
}
