/*
 * Matches each emitted list of local contacts and forwards the match result to the downstream
 * collector, dropping any value whose match gives no result.
 */
package app.contacts3

import com.solsario.app.features.contacts.models.LocalContact
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullCollector<T>(
    val downstream: FlowCollector<Any>,
    val repository: ContactsRepository,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val result =
        repository.matchContacts(
            value.run { this as List<LocalContact> },
        ).getOrNull()
    if (result != null) {
      downstream.emit(result)
    }
  }
}
