/*
 * Uses UserRepository, signed in as a seeded user, to change the phone number on the servers
 * StandIns starts once for the class. A free number confirmed with code 123456 becomes the phone
 * on the bank's user record. A number already seeded for another user fails at initiation, and a
 * wrong code for a free number fails at confirmation; either way the original number stays.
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
import app.onboarding.SignIn.await

/** Change phone number: an SMS code sent to the new number moves the user to it; a used number or a wrong code doesn't. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneNumberTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun theVerifiedNewNumberReplacesTheOldOne() {
        SignIn.seededUser("500000541", "moving.user")
        val user = StandInServers.bank.byZiiname("moving.user")!!.user
        val users = SignIn.container.userRepository.get()

        assertTrue(await { users.initiateUpdatePhoneNumber("+971500000549") }.getOrThrow())
        await { users.setPhoneNumber("+971500000549", "123456") }.getOrThrow()
        assertEquals("+971500000549", user.phoneNumber)
    }

    @Test
    fun aNumberInUseOrAWrongCodeLeavesTheNumber() {
        // Seeded with another user so +971500000543 is already taken when it is requested below.
        StandInServers.bank.seed("+971500000543:Other:other.user:0")
        SignIn.seededUser("500000542", "staying.user")
        val user = StandInServers.bank.byZiiname("staying.user")!!.user
        val users = SignIn.container.userRepository.get()

        assertTrue(await { users.initiateUpdatePhoneNumber("+971500000543") }.isFailure)
        await { users.initiateUpdatePhoneNumber("+971500000548") }.getOrThrow()
        assertTrue(await { users.setPhoneNumber("+971500000548", "000000") }.isFailure)
        // seededUser's local digits become the stored number, e.g. 500000542 gives +971500000542.
        assertEquals("+971500000542", user.phoneNumber)
    }
}
