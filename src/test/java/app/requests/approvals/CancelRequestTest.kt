/*
 * Seeds a payer with 50 and signs in a requester, then creates a 15 AED request from the requester
 * to that payer through RequestsRepository and cancels it. Afterwards the bank holds exactly one
 * request, marked CLOSED, and neither account has a transaction, so cancelling moved no money. The
 * servers run once for the class.
 */
package app.requests.approvals

import app.onboarding.SignIn
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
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
import java.util.UUID

/** Cancel an outgoing request: the requester withdraws it and it leaves both histories. */
@RunWith(RobolectricTestRunner::class)
class CancelRequestTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun cancellingAnOutgoingRequestClosesIt() {
        val bank = StandInServers.bank
        bank.seed("+971500000522:Payer:cancel.payer:50")
        SignIn.seededUser("500000521", "cancel.requester")
        val requester = bank.byZiiname("cancel.requester")!!
        val requests = SignIn.container.requestsRepository.get()
        assertTrue(await { requests.createRequest(UUID.randomUUID().toString(), requester.id, listOf(bank.byZiiname("cancel.payer")!!.id), Money(CurrencyCode.AED, 15, 0), "tickets", emptyList()) }.getOrThrow())

        // The id comes from the bank's only request record, since createRequest returns only a
        // Boolean.
        assertTrue(await { requests.cancelRequest(bank.requests.single()["id"] as String) }.getOrThrow())
        assertEquals("CLOSED", bank.requests.single()["_status"])
        assertTrue(requester.txns.isEmpty() && bank.byZiiname("cancel.payer")!!.txns.isEmpty())
    }
}
