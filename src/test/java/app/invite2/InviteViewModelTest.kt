/*
 * Two tests of the invite view model against the bank. Sending an invite must store a referral
 * record on the user. The contacts offered for invitation, read from a seeded address book, must
 * shrink to the matches when a search is typed. The second test grants contacts permission and
 * waits for the address book to reach the bank before collecting the list.
 */
package app.invite2

import app.onboarding.SignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns
import app.onboarding.SignIn.await
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.SeededContacts
import java.time.Duration

/** Invite a contact: the invite is recorded at the bank as a referral from the user to that number. */
@RunWith(RobolectricTestRunner::class)
class InviteViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun invitingAContactRecordsTheReferral() {
        SignIn.seededUser("500000571", "inviting.user")
        val invite = SignIn.screens().create(InviteViewModel::class.java)
        // The name is passed with a trailing space and must be stored trimmed.
        await { invite.sendReferralInvites(listOf("+971500000579"), "Omar ") }.getOrThrow()

        val sent = StandInServers.bank.byZiiname("inviting.user")!!.sent.single()
        // The record must hold the referee's name, phone and the status CREATED.
        assertEquals(listOf("Omar", "+971500000579", "CREATED"), listOf(sent["refereeName"], sent["_phone"], sent["status"]))
    }

    @Test
    fun theContactsToInviteNarrowToTheSearch() {
        // Sets the contacts list in the start.contacts property, which is cleared at the end of
        // the test.
        System.setProperty("start.contacts", "Amira Haddad:+971500000581,Omar Saleh:+971500000582")
        Robolectric.setupContentProvider(SeededContacts::class.java, "com.android.contacts")
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        SignIn.seededUser("500000574", "searching.user")
        val invite = SignIn.screens().create(InviteViewModel::class.java)
        // The address book reaches the bank first (SyncContacts), then the list asks which numbers aren't users.
        SignIn.awaitUntil { StandInServers.bank.userByPhone("+971500000574")!!.contacts.size == 2 }
        var names = emptyList<String?>()
        // Keeps only the full names of non-user contact items; any other list item maps to null.
        invite.contacts.onEach { state -> names = state.listItems.map { (it as? com.solsario.app.features.contacts.models.NonUserLocalContactListItem)?.localContact?.fullName } }
            .launchIn(invite.viewModelScope)
        // The search waits 300 ms after the last key (debounce): the main clock is moved on.
        fun until(done: () -> Boolean) = repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }

        // Both contacts must appear before any search is typed.
        until { names.size == 2 }
        assertEquals(setOf("Amira Haddad", "Omar Saleh"), names.toSet())
        // The lowercase query matches one name written with a capital, so the match ignores case.
        invite.searchQuery.value = "omar"
        until { names.size == 1 }
        assertEquals(listOf("Omar Saleh"), names)
        System.clearProperty("start.contacts")
    }
}
