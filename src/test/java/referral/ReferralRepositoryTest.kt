package referral

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.solsario.app.main.SolsarioApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import app.onboarding.SignIn
import app.notification.NotificationData
import java.math.BigDecimal

/**
 * Rewards: scratching a card of an accepted referral pays its reward into the wallet, once, shown after the bank's
 * deposit push; a join link opened before sign-in has the invited user accept the referrer's invite.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralRepositoryTest {

    companion object {
        /**
         * Sara's trailing 20 is the wallet balance the first test sees before the reward, and
         * Layla's is 0.
         */
        @BeforeClass @JvmStatic fun servers() { StandInServers.start("${SignIn.PHONE}:Sara Ali:sara:20,+971500000302:Layla Noor:layla:0") }
        @AfterClass @JvmStatic fun stopServers() = StandInServers.stop()
    }

    @Test
    fun revealingAnAcceptedReferralPaysItsRewardOnce() {
        val graph = SignIn.signIn()
        val account = StandInServers.bank.userByPhone(SignIn.PHONE)!!.accounts.single()
        // The referral goes straight into the bank's record of invites Sara sent, already ACCEPTED
        // and not yet revealed.
        account.sent += mutableMapOf<String, Any?>("inviteId" to "inv-1", "status" to "ACCEPTED", "rewardRevealed" to false)
        val referrals = graph.referralRepository.get()
        val wallets = SignIn.container.walletRepository.get()
        fun shown() = wallets.walletStore.value?.balance?.asBigDecimal()?.toInt()
        // The wallet store loads before the reveal, so the shown balance of 20 predates the
        // reward.
        SignIn.await { wallets.walletStore.fresh() }.getOrThrow()

        SignIn.await { referrals.revealRewards(listOf("inv-1")) }.getOrThrow()
        // The same invite is revealed a second time. The bank amount must still end at 30, which
        // is 20 plus a single reward of 10.
        SignIn.await { referrals.revealReward("inv-1") }.getOrThrow()

        assertEquals(0, BigDecimal(30).compareTo(account.wallet.amount))
        assertEquals("COMPLETED", account.sent.single()["status"])
        // The store still shows 20, because revealing does not reload the wallet.
        assertEquals(20, shown())
        // The bank's promotion deposit push, as PushNotificationsService hands it on, reloads the wallet.
        SignIn.await { SignIn.container.notificationsRepository.get().tokenEvents.emit(NotificationData("PROMOTION_DEPOSIT_STATUS_UPDATED", mapOf("operationId" to "promo-1", "transactionStatus" to "COMPLETED"))) }
        // Only the deposit push reloads the store, taking the shown balance from 20 to 30.
        SignIn.awaitUntil { shown() == 30 }
        assertEquals(30, shown())
    }

    @Test
    fun aJoinLinkOpenedBeforeSignInAcceptsTheReferrersInvite() {
        val layla = StandInServers.bank.byZiiname("layla")!!
        // The invite targets SignIn.PHONE, the number Sara signs in with later in this test.
        val invite = mutableMapOf<String, Any?>("inviteId" to "inv-2", "status" to "CREATED", "type" to "PERSONAL_INVITE", "_phone" to SignIn.PHONE)
        layla.sent += invite
        val app = ApplicationProvider.getApplicationContext<SolsarioApplication>()
        app.deeplinksDataRepository.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("https://join.referral.example/layla")))
        // The link's ziiname is kept as the referrer before anyone has signed in.
        SignIn.awaitUntil { SignIn.container.referralRepository.get().referrerZiiname == "layla" }

        SignIn.signIn()
        val sara = StandInServers.bank.userByPhone(SignIn.PHONE)!!.accounts.single()
        // Acceptance happens only after sign-in, so the test polls the shared invite map.
        SignIn.awaitUntil { invite["status"] == "ACCEPTED" }

        // Both sides end up linked: the invite points at Sara's account, and Sara's received
        // record points at Layla.
        assertEquals(sara, invite["refereeV2"])
        assertEquals(layla, sara.received!!["referrerV2"])
    }
}
