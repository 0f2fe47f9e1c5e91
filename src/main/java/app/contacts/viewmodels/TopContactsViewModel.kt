/*
 * Builds the contact list shown as top contacts by starting the repository's top-contacts load
 * when constructed, then combining the loaded top contacts with all stored contacts. The result is
 * shared eagerly in viewModelScope as a StateFlow that starts as an empty list.
 */
package app.contacts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contacts3.ContactsRepository
import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class TopContactsViewModel(
    contactsRepository: ContactsRepository
) : ViewModel() {
    val contacts: StateFlow<List<Account>>

    init {
        contactsRepository.loadTopContacts()

        contacts = combine(
            (contactsRepository.topContacts).asStateFlow(),
            contactsRepository.contactsFlowFromStore()
        ) { topContacts, allContacts ->
            when {
                // With no top contacts, the first ten stored contacts are used, or an empty list
                // when the store gives null.
                topContacts.isEmpty() -> allContacts?.take(NUMBER_OF_TOP_CONTACTS) ?: emptyList()

                // Fewer than ten top contacts are padded with stored contacts. For example, 7 top
                // contacts give 3 stored contacts not already among them, followed by the 7.
                topContacts.size < NUMBER_OF_TOP_CONTACTS && !allContacts.isNullOrEmpty() -> {
                    buildList {
                        for (contact in allContacts) {
                            // Padding stops once fillers plus top contacts reach ten, or earlier
                            // if the stored list runs out.
                            if (size + topContacts.size == NUMBER_OF_TOP_CONTACTS) break
                            if (contact in topContacts) continue
                            add(contact)
                        }
                    } + topContacts
                }

                else -> topContacts
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )
    }

    companion object {
        private const val NUMBER_OF_TOP_CONTACTS = 10
    }
}
