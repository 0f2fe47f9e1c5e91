/*
 * Reads the device's contacts with their phone numbers and stores them as LocalContacts in the
 * repository's store. update first runs SendFlowDelegate in the context given by
 * repository.hasPermission. It then queries contacts sorted by display name, and for each row with
 * an id it queries that contact's phone rows and builds a LocalContact from them. Any exception
 * thrown while reading or storing is caught by runCatching, and the Result goes to handleResult.
 */
package app.contacts3

import android.provider.ContactsContract
import app.extensions.getStringColumn
import app.extensions.handleResult
import store.keys.StoreKey
import elderio.failWith
import com.solsario.app.features.contacts.exceptions.ContactsException
import com.solsario.app.features.contacts.models.LocalContact
import com.solsario.app.features.contacts.models.LocalContacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class UpdateLocalContactsJob(
    val scope: CoroutineScope,
    private val repository: ContactsRepository,
) {
  suspend fun update() {
    withContext(repository.hasPermission) {
      SendFlowDelegate()
    }
    runCatching {
      val list = mutableListOf<LocalContact>()
      // If this query returns null, the use block is skipped and an empty list is still stored.
      repository.contentResolver
          .query(
              ContactsContract.Contacts.CONTENT_URI,
              arrayOf(
                  ContactsContract.Contacts._ID,
                  ContactsContract.Contacts.DISPLAY_NAME,
                  ContactsContract.Contacts.HAS_PHONE_NUMBER,
                  ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
              ),
              null,
              null,
              "${ContactsContract.Contacts.DISPLAY_NAME} ASC",
            )
          ?.use {
            if (it.count <= 0) {
              failWith(ContactsException())
              // No contacts: finish without storing anything
              return@runCatching list
            }
            while (it.moveToNext()) {
              // A null _ID gives a null idColumn, so that row is left out.
              val idColumn = it.getColumnIndex(
                      ContactsContract.Contacts._ID,
                    )
                    .takeUnless { index ->
                      it.isNull(index)
                    }
                    ?.let { index ->
                      it.getLong(index)
                    }
              if (idColumn != null) {
                val displayName =
                    it.getStringColumn(
                      ContactsContract.Contacts.DISPLAY_NAME,
                    )

                val photoThumbnail =
                    it.getStringColumn(
                      ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                    )

                // A null projection returns all phone columns, and the selection matches rows
                // whose CONTACT_ID equals this id; a null cursor means the contact is not added.
                repository.contentResolver
                    .query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        arrayOf(idColumn.toString()),
                        null,
                      )
                    ?.use { cursor ->
                      list.add(
                          LocalContact(
                              idColumn.toString(),
                              repository.readPhoneNumbers(
                                  cursor, idColumn.toString(),
                                ),
                              displayName,
                              photoThumbnail,
                            ),
                        )
                    }
              }
            }
          }
      // toList stores a copy, so the stored LocalContacts does not share the mutable list; rows
      // keep display-name order.
      repository.store.put(StoreKey.Typed("localContacts", LocalContacts::class), LocalContacts(list.toList()))
    }.handleResult()
  }
}
