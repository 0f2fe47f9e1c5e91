package app.transfer.flows

import app.onboarding.SignIn
import app.transfer.state.OperationState
import com.solsario.app.features.transfer.models.TransferParameters
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import java.math.BigDecimal
import java.util.UUID

/** Send money: TransferRepository moves money between two wallets of the stand-in bank. */
@RunWith(RobolectricTestRunner::class)
class SendMoneyTest {

    @Before fun servers() { StandInServers.start("+971500000001:Sara:sara:100,+971500000002:Layla:layla:0") }
    @After fun stopServers() = StandInServers.stop()

    private fun send(units: Int, nanos: Int): Result<OperationState> {
        SignIn.signIn("+971500000001")
        val layla = StandInServers.bank.byZiiname("layla")!!
        val params = TransferParameters(
            UUID.randomUUID().toString(), listOf(com.solsario.app.features.user.models.PersonalAccount(layla.id, "layla", "Layla", null, app.api.inputs.AccountStatus.ACTIVE)),
            Money(CurrencyCode.AED, units, nanos), "dinner", StandInServers.bank.byZiiname("sara")!!.wallet.id, emptyList(), null,
        )
        return SignIn.await { SignIn.container.billingRepository.get().initiateTransfer(params) }
    }

    @Test
    fun sendingMovesTheAmountFromMyWalletToTheContacts() {
        assertEquals(OperationState.OperationDone, send(25, 500_000_000).getOrThrow())
        assertEquals(BigDecimal("74.5"), StandInServers.bank.byZiiname("sara")!!.wallet.amount.stripTrailingZeros())
        assertEquals(BigDecimal("25.5"), StandInServers.bank.byZiiname("layla")!!.wallet.amount.stripTrailingZeros())
        assertEquals("dinner", StandInServers.bank.byZiiname("layla")!!.txns.single()["message"])
    }

    @Test
    fun sendingMoreThanTheBalanceFailsAndMovesNothing() {
        assertTrue(send(150, 0).isFailure)
        assertEquals(BigDecimal(100), StandInServers.bank.byZiiname("sara")!!.wallet.amount)
        assertEquals(BigDecimal.ZERO, StandInServers.bank.byZiiname("layla")!!.wallet.amount)
    }
}
