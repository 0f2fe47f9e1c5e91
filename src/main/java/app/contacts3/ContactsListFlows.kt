package app.contacts3

import com.solsario.app.features.contacts.models.Contacts
import com.solsario.app.features.contacts.models.LocalContact
import com.solsario.app.features.contacts.models.LocalContacts
import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the contact list of each [LocalContacts] value, or null when there is none. */
class LocalContactListFlow(private val upstream: Flow<LocalContacts?>) : Flow<List<LocalContact>?> {
    override suspend fun collect(collector: FlowCollector<List<LocalContact>?>) {
        // A null upstream value is forwarded as null, not skipped, so each upstream value yields
        // exactly one emission.
        upstream.collect { contacts -> collector.emit(contacts?.contacts) }
    }
}

/** Emits the account list of each [Contacts] value, or null when there is none. */
class AccountListFlow(private val upstream: Flow<Contacts?>) : Flow<List<Account>?> {
    override suspend fun collect(collector: FlowCollector<List<Account>?>) {
        // A null upstream value is forwarded as null, not skipped, so each upstream value yields
        // exactly one emission.
        upstream.collect { contacts -> collector.emit(contacts?.contacts) }
    }
}
