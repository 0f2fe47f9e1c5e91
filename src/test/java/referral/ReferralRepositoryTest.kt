package referral

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import app.onboarding.SignIn
import java.math.BigDecimal

/** Rewards: scratching a card of an accepted referral pays its reward into the wallet, once. */
@RunWith(RobolectricTestRunner::class)
class ReferralRepositoryTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() { StandInServers.start("${SignIn.PHONE}:Sara Ali:sara:20") }
        @AfterClass @JvmStatic fun stopServers() = StandInServers.stop()
    }

    @Test
    fun revealingAnAcceptedReferralPaysItsRewardOnce() {
        val graph = SignIn.signIn()
        val account = StandInServers.bank.userByPhone(SignIn.PHONE)!!.accounts.single()
        account.sent += mutableMapOf<String, Any?>("inviteId" to "inv-1", "status" to "ACCEPTED", "rewardRevealed" to false)
        val referrals = graph.walletBalanceRepository.get()

        SignIn.await { referrals.revealRewards(listOf("inv-1")) }.getOrThrow()
        SignIn.await { referrals.revealReward("inv-1") }.getOrThrow()

        assertEquals(0, BigDecimal(30).compareTo(account.wallet.amount))
        assertEquals("COMPLETED", account.sent.single()["status"])
    }
}
