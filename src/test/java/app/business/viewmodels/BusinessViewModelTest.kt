package app.business.viewmodels

import app.dashboard.state.DashboardState
import app.onboarding.SignIn
import com.solsario.app.features.onboarding.models.AccountType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        assertEquals(250, ready.balance.asBigDecimal().toInt())
    }

    @Test
    fun theStatisticsRowCountsThePaymentsReceived() {
        StandInServers.bank.seed("+971500000632:Stats Shop:stats.shop:10:BUSINESS,+971500000633:Payer:stats.payer:50")
        StandInServers.bank.seedTransfers("stats.payer>stats.shop:20")
        SignIn.verify(SignIn.phone("500000632"), type = AccountType.BUSINESS)
        val business = SignIn.screens().create(BusinessViewModel::class.java)
        SignIn.awaitUntil { business.statistics.value != null }

        val payments = business.statistics.value!!.statisticsList.single { it.id == "payments" }
        assertEquals("1", payments.value.amount)
    }
}
