/*
 * Tests the business home screen. Two tests sign in as a seeded business and poll
 * BusinessViewModel until it has loaded: one checks the dashboard's account and balance, the other
 * the payments count in the statistics row. The third composes the wallet header on its own in a
 * bare activity with a fixed rebate limit, then reads the text of every semantics node to find the
 * remaining rebate.
 */
package app.business.viewmodels

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.branding.ColorizedWallet
import app.dashboard.state.DashboardState
import app.dashboard.state.RebateLimitState
import app.onboarding.SignIn
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.wallet.models.Limits
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import server.StandInServers
import start.StandIns

/** Business home: the dashboard shows the signed-in business and its wallet balance from the bank. */
@RunWith(RobolectricTestRunner::class)
class BusinessViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun theDashboardShowsTheBusinessAndItsBalance() {
        StandInServers.bank.seed("+971500000631:Biz Owner:biz.owner:250:BUSINESS")
        SignIn.verify(SignIn.phone("500000631"), type = AccountType.BUSINESS)
        val business = SignIn.screens().create(BusinessViewModel::class.java)
        SignIn.awaitUntil { business.businessStateFlow.value is DashboardState.Ready }

        val ready = business.businessStateFlow.value as DashboardState.Ready
        assertEquals(StandInServers.bank.byZiiname("biz.owner")!!.id, ready.business.id)
        // The seed's fourth field is the opening balance, which is 250 here.
        assertEquals(250, ready.balance.asBigDecimal().toInt())
    }

    @Test
    fun theStatisticsRowCountsThePaymentsReceived() {
        StandInServers.bank.seed("+971500000632:Stats Shop:stats.shop:10:BUSINESS,+971500000633:Payer:stats.payer:50")
        // A single transfer of 20 from the payer to the shop, so the payments statistic should
        // read one.
        StandInServers.bank.seedTransfers("stats.payer>stats.shop:20")
        SignIn.verify(SignIn.phone("500000632"), type = AccountType.BUSINESS)
        val business = SignIn.screens().create(BusinessViewModel::class.java)
        SignIn.awaitUntil { business.statistics.value != null }

        val payments = business.statistics.value!!.statisticsList.single { it.id == "payments" }
        assertEquals("1", payments.value.amount)
    }

    @Test
    fun theFeeRebateButtonShowsWhatIsLeftOfTheRebate() {
        ShadowChoreographer.setPaused(true) // frames come as the clock passes (the header's endless animations)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            val activity = controller.get()
            // The 150 asserted below is the difference between these two amounts (200 − 50).
            val rebate = Limits(Money(CurrencyCode.AED, 200, 0), Money(CurrencyCode.AED, 50, 0), null, null)
            activity.setContent {
                // The header's callbacks do nothing and its dashboard stays in Loading, so the
                // test depends on no server data; Dispatchers.Unconfined runs its coroutines in
                // the calling thread.
                ColorizedWallet(mutableStateOf(RebateLimitState.Ready(rebate)), {}, {}, {}, {},
                    MutableStateFlow(DashboardState.Loading), Dispatchers.Unconfined, null)
            }
            // With the choreographer paused, frames come only as the looper clock moves, so half a
            // second gives composition and layout time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            // Compose roots can sit anywhere under the decor view, so the view tree is walked
            // recursively to collect every RootForTest.
            fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v)
                else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
            // Collects the Text values of this node and then of all its descendants, depth first,
            // from the unmerged tree.
            fun texts(n: SemanticsNode): List<String> =
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
            val texts = roots(activity.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
            // The failure message prints every text found, to show what the header drew when the
            // label isn't among them.
            assertTrue(texts.toString(), "150 AED Business app header rebates remaining" in texts)
        } finally {
            controller.pause().stop().destroy() // the header's composition ends with the screen
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // its last frame runs
            ShadowChoreographer.setPaused(false) // static: later tests draw as usual
        }
    }
}
