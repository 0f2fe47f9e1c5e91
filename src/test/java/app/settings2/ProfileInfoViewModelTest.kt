/*
 * Edits a seeded account's profile through the UserRepository of a ProfileInfoViewModel and checks
 * the results on the bank's account record. The first test waits for the profile to load and
 * checks the 100 balance. It then sets name, username and email, removes the avatar, and polls
 * until the server, the active account and the stored accountEmail all agree. The second seeds
 * another user holding taken.name and shows that a blank name, an email without an @ sign and that
 * username all fail, leaving the seeded values.
 */
package app.settings2

import app.onboarding.SignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns
import store.keys.StoreKeys
import app.onboarding.SignIn.await

/** Profile: the display name, username and email the user edits are saved on the account; the avatar can be removed. */
@RunWith(RobolectricTestRunner::class)
class ProfileInfoViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun editedNameUsernameAndEmailAreSavedAndTheAvatarRemoved() {
        SignIn.seededUser("500000531", "profile.user")
        val account = StandInServers.bank.byZiiname("profile.user")!!
        // A non-empty URL, so its removal shows as the empty string checked below.
        account.profilePictureUrl = "https://example.com/me.jpg"
        val profile = SignIn.screens().create(ProfileInfoViewModel::class.java)
        val users = profile.userRepository
        // The wallet's balance reaches the profile through LoadWalletCollector (a d20.SuspendLambda).
        SignIn.awaitUntil { profile.hasLoaded }
        // units is the whole part of the balance; the seeded wallet starts at 100.
        assertEquals(100, profile.balance?.units)

        await { users.setFullName("Sara Edited") }.getOrThrow()
        await { users.setUsername("sara.edited") }.getOrThrow()
        await { users.updateAccountEmail("sara@new.example") }.getOrThrow()
        profile.onRemoveAvatarTap()
        // The profile's email line reads the stored email, which the update fetches again.
        SignIn.awaitUntil { account.profilePictureUrl == "" && users.activeAccount?.ziiname == "sara.edited" &&
            users.store[StoreKeys.StateKey("accountEmail", String::class)] == "sara@new.example" }

        assertEquals(listOf("Sara Edited", "sara.edited", "sara@new.example", ""), listOf(account.displayName, account.ziiname, account.email, account.profilePictureUrl))
        assertEquals("sara.edited", users.activeAccount?.ziiname)
        assertEquals("sara@new.example", users.store[StoreKeys.StateKey("accountEmail", String::class)])
    }

    @Test
    fun anEmptyNameABadEmailOrATakenUsernameIsRefused() {
        StandInServers.bank.seed("+971500000533:Other:taken.name:0")
        SignIn.seededUser("500000532", "kept.user")
        val account = StandInServers.bank.byZiiname("kept.user")!!
        val users = SignIn.screens().create(ProfileInfoViewModel::class.java).userRepository

        // A single space counts as an empty name.
        assertTrue(await { users.setFullName(" ") }.isFailure)
        assertTrue(await { users.setUsername("taken.name") }.isFailure)
        assertTrue(await { users.updateAccountEmail("no-at-sign") }.isFailure)
        // The account keeps the seeded "Test User" name, its ziiname and the email built from that
        // ziiname.
        assertEquals(listOf("Test User", "kept.user", "kept.user@mail.example"), listOf(account.displayName, account.ziiname, account.email))
    }
}
