/*
 * Seeds a user and a friend, then moves 35 from the user to the friend directly in the bank's
 * data. It then opens LimitsViewModel and checks that its single loaded WalletLimits shows 35
 * spent against a transfer limit of 50,000.
 */
package app.wallet.viewmodels

import app.common.DataState
import app.onboarding.SignIn
import com.solsario.app.features.wallet.models.WalletLimits
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns
import java.math.BigDecimal

/** Limits: the screen shows how much of the monthly transfer limit the user has already sent. */
@RunWith(RobolectricTestRunner::class)
class LimitsViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun theTransferLimitShowsWhatWasSentThisMonth() {
        val bank = StandInServers.bank
        SignIn.seededUser("500000631", "limited.user")
        bank.seed("+971500000632:Friend:limits.friend:0")
        // The transfer is made directly on the bank while holding its lock, so no app call takes
        // part in the spending the screen must report.
        synchronized(bank) { bank.transfer(bank.byZiiname("limited.user")!!, bank.byZiiname("limits.friend")!!, BigDecimal(35), null, null, false) }

        val limits = SignIn.screens().create(LimitsViewModel::class.java)
        SignIn.awaitUntil { limits.state.value is DataState.DataStateLoaded }
        val shown = (limits.state.value as DataState.DataStateLoaded<*>).listItems.single() as WalletLimits
        // compareTo is used instead of equals so that 35 and 35.00 count as equal, whatever scale
        // asBigDecimal returns.
        assertEquals(0, BigDecimal(35).compareTo(shown.transferLimit.spent.asBigDecimal()))
        assertEquals(0, BigDecimal(50_000).compareTo(shown.transferLimit.limit.asBigDecimal()))
    }
}
