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
        await { invite.sendReferralInvites(listOf("+971500000579"), "Omar ") }.getOrThrow()

        val sent = StandInServers.bank.byZiiname("inviting.user")!!.sent.single()
        assertEquals(listOf("Omar", "+971500000579", "CREATED"), listOf(sent["refereeName"], sent["_phone"], sent["status"]))
    }
}
