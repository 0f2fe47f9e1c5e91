/*
 * Seeds an accepted, unrevealed invite on a user at the bank, then sets the invite-success view
 * model's reward and initial card state for that invite. It taps the card and waits until the
 * state says scratched. Both scratched and showContent must then be true, and the invite's status
 * at the bank COMPLETED.
 */
package app.invite2

import app.features.invite.InviteSuccessScreenState
import app.onboarding.SignIn
import com.solsario.app.features.invite.models.ReferReward
import com.solsario.app.features.invite.models.ScratchCardState
import com.solsario.library.money.models.Money
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns

/** Invite success: scratching the reward card reveals it at the bank and uncovers the card. */
@RunWith(RobolectricTestRunner::class)
class InviteSuccessViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun scratchingTheCardRevealsTheReward() {
        SignIn.seededUser("500000651", "invite.success")
        val account = StandInServers.bank.byZiiname("invite.success")!!
        // The invite id here matches the one in referReward and the card state, so the tap refers
        // to this record.
        account.sent += mutableMapOf<String, Any?>("inviteId" to "inv-651", "status" to "ACCEPTED", "rewardRevealed" to false)
        val screen = SignIn.screens().create(InviteSuccessViewModel::class.java).apply {
            referReward = ReferReward("Omar", Money.zero, "inv-651", false)
            // The card starts unscratched and hidden, so any change comes from the tap.
            initialScratchCardState = InviteSuccessScreenState(ScratchCardState("inv-651", scratched = false, showContent = false, toName = "Omar", money = Money.zero), false)
        }
        screen.onCardTapped()
        // The tap's work isn't done when onCardTapped returns; this waits on the scratched flag
        // before reading the rest.
        SignIn.awaitUntil { screen.stateFlowLazy.value.value.scratchCardState.scratched }

        assertEquals(true to true, screen.stateFlowLazy.value.value.scratchCardState.let { it.scratched to it.showContent })
        // single() also checks that no second invite record was created.
        assertEquals("COMPLETED", account.sent.single()["status"])
    }
}
