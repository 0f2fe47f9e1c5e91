/*
 * Logs its name, fetches non-user contacts through the repository's API client, then wraps the
 * response in a NonUserContactsFlow, passes it to c0_2 and collects it to the end, discarding
 * every value.
 */
package app.contacts3

import app.contacts2.NonUserContactsFlow
import app.graphql3.NonUserContactsQuery
import app.logging.verbose
import kotlinx.coroutines.flow.c0_2
import kotlinx.coroutines.flow.collect

class TriggerNonUserContactsJob(
    private val repository: ContactsRepository,
) {
  object TriggerNonUserContactsName : () -> String {
    override fun invoke(): String {
      return "triggerNonUserContacts"
    }
  }

  suspend fun trigger() {
    repository.logger.verbose(
      TriggerNonUserContactsName,
    )
    val response =
        repository.contactsApi.client.fetchNonUserContacts(
            query = NonUserContactsQuery(),
          )
    c0_2(NonUserContactsFlow(response)).collect()
  }
}
