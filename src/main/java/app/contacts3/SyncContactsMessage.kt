/*
 * Builds a log text giving the number of contacts and of phone numbers being synced when invoked.
 */
package app.contacts3

import com.solsario.app.features.contacts.models.LocalContact

class SyncContactsMessage(
    val contacts: List<LocalContact>,
    val phoneNumbers: List<String>,
) : () -> String {
  override fun invoke(): String {
    return "sync contacts. Contacts: ${contacts.count()}. PhoneNumbers(reduced): ${phoneNumbers.count()}"
  }
}
