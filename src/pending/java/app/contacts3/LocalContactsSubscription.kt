/*
 * Collects the repository's local contacts flow through a chain of collectors. Each value that
 * reaches SyncOnChangeCollector launches a non-user contacts job and reloads contacts.
 */
package app.contacts3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.p0_2
import kotlinx.coroutines.launch

class LocalContactsSubscription(private val repository: ContactsRepository) {

    suspend fun subscribe() {
        repository.localContactsFlow().collect(
            p0_2.a(
                MapNotNullCollector(
                    SyncOnChangeCollector(repository),
                    repository
                )
            )
        )
    }

    class SyncOnChangeCollector(private val repository: ContactsRepository) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // launch returns at once, so loadContacts runs without waiting for the job.
            repository.scope.launch { TriggerNonUserContactsJob(repository).trigger() }
            repository.loadContacts()
        }
    }
}
