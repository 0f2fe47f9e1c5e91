/*
 * Runs a payment link through the invoices repository against fresh servers for each test, seeded
 * with two users holding 0 and 100. The first user, signed in, creates a 40 AED invoice. The
 * second, signed in in turn, pays it, moving 40 from their wallet to the creator's. Paying the
 * same link again must be refused with a GraphQL error, and no money moves.
 */
package app.invoices.repository

import app.onboarding.SignIn
import app.transfer.state.OperationState
import com.solsario.app.features.transfer.models.PayInvoiceParameters
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import com.solsario.library.network.exceptions.NetworkingError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import java.math.BigDecimal
import java.util.UUID

/** Create a payment link (InvoicesRepository.createInvoice), then another user pays it (payInvoice). */
@RunWith(RobolectricTestRunner::class)
class PaymentLinkTest {

    /**
     * Servers start before each test rather than once per class, so balances begin from the seed
     * each time.
     */
    @Before fun servers() { StandInServers.start("+971500000001:Sara:sara:0,+971500000002:Layla:layla:100") }
    @After fun stopServers() = StandInServers.stop()

    @Test
    fun anInvoiceIsPaidIntoItsCreatorsWalletOnce() {
        val bank = StandInServers.bank
        val sara = bank.byZiiname("sara")!!
        val layla = bank.byZiiname("layla")!!
        val invoices = SignIn.container.invoicesRepository.get()
        // The creator is the signed-in user when the invoice is made.
        SignIn.signIn("+971500000001")
        val link = SignIn.await { invoices.createInvoice(sara.id, Money(CurrencyCode.AED, 40, 0), "cake", emptyList()) }.getOrThrow()

        SignIn.signIn("+971500000002")
        // A random operation id is used for this payment attempt.
        val params = PayInvoiceParameters(link, layla.id, UUID.randomUUID().toString(), Money(CurrencyCode.AED, 40, 0), emptyList(), sara.id, null)
        assertEquals(OperationState.OperationDone, SignIn.await { invoices.payInvoice(params) }.getOrThrow())
        // After the payment the creator has 0 + 40 = 40 and the payer 100 - 40 = 60.
        assertEquals(BigDecimal(40), sara.wallet.amount)
        assertEquals(BigDecimal(60), layla.wallet.amount)

        // Paid again: the server's refusal reaches the app as a server error, with its message.
        val again = SignIn.await { invoices.payInvoice(params.copy(operationId = UUID.randomUUID().toString())) }.exceptionOrNull()
        assertEquals(listOf("This invoice can't be paid"), (again as NetworkingError.GraphQLError).errors.map { it.message })
        // The payer still has 60, so the refused payment took nothing.
        assertEquals(BigDecimal(60), layla.wallet.amount)
    }
}
