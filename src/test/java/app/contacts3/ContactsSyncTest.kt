/*
 * Verifies contacts sync end to end. A ContentProvider registered under the contacts authority
 * serves two contacts with one mobile number each. The signed-in user's contacts repository loads
 * them once its permission flag is set, and the bank in StandInServers must then list both numbers
 * on that user. The servers are started once for the class and stopped after it.
 */
package app.contacts3

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.RawContacts
import app.onboarding.SignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns
import app.onboarding.SignIn.await

/** Contacts sync: with contacts access granted, the phone's contact numbers are uploaded to the user at the bank. */
@RunWith(RobolectricTestRunner::class)
class ContactsSyncTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    /** The phone's address book: two contacts, one number each. */
    class AddressBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers by URI: the contact list, then phone rows for one contact, and an empty cursor
         * for anything else.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor = when {
            uri == Contacts.CONTENT_URI -> MatrixCursor(arrayOf(Contacts._ID, Contacts.DISPLAY_NAME, Contacts.PHOTO_URI)).apply {
                addRow(arrayOf("1", "Layla", null)); addRow(arrayOf("2", "Omar", null))
            }
            uri.toString().startsWith(Phone.CONTENT_URI.toString()) -> MatrixCursor(arrayOf(Phone.NUMBER, Phone.TYPE)).apply {
                // The phone query's first selection argument is the contact id: id 1 gets the
                // number ending 652 and any other id the one ending 653, so each contact yields a
                // different number.
                addRow(arrayOf<Any>(if (args?.firstOrNull() == "1") "+971500000652" else "+971500000653", Phone.TYPE_MOBILE))
            }
            else -> MatrixCursor(arrayOf(RawContacts.ACCOUNT_TYPE, Phone.NUMBER))
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun theAddressBooksNumbersAreSynced() {
        // Registers the provider under the contacts authority so the repository's queries reach
        // it.
        Robolectric.setupContentProvider(AddressBook::class.java, "com.android.contacts")
        SignIn.seededUser("500000651", "syncing.user")
        val contacts = SignIn.container.contactsRepository.get()
        // The permission is set straight on the repository's flag rather than granted as a runtime
        // permission.
        contacts.hasPermission.value = true
        // await blocks until the load job joins, so the bank is checked only after the load
        // completes.
        await { contacts.loadLocalContacts().join() }

        // Both numbers and nothing else must be stored on the user; comparing sets ignores order.
        assertEquals(setOf("+971500000652", "+971500000653"), StandInServers.bank.byZiiname("syncing.user")!!.user.contacts)
    }
}
