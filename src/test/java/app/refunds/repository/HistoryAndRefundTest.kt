package app.refunds.repository

import app.transactions.items.Transfer
import com.solsario.app.features.transactions.models.TransactionListItem
import app.onboarding.SignIn
import app.transfer.state.TransactionStatusCompleted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import java.math.BigDecimal

/** The receiver finds a payment in her history (TransactionsRepository) and refunds it (RefundsRepository). */
@RunWith(RobolectricTestRunner::class)
class HistoryAndRefundTest {

    @Before fun servers() { StandInServers.start("+971500000001:Sara:sara:100,+971500000002:Layla:layla:0") }
    @After fun stopServers() = StandInServers.stop()

    @Test
    fun aReceivedPaymentShowsInHistoryAndRefundingItReturnsTheMoney() {
        val bank = StandInServers.bank
        val sara = bank.byZiiname("sara")!!
        val layla = bank.byZiiname("layla")!!
        synchronized(bank) { bank.transfer(sara, layla, BigDecimal(20), "lunch", null, false) }
        SignIn.signIn("+971500000002")

        val history = SignIn.await { SignIn.container.offerCatalog.get().getAllTransactions(layla.id, 20, null) }.getOrThrow()
        val received = history.transactionsList.flatMap { it.transactions }.single().let { (it as TransactionListItem).transaction as Transfer }
        assertEquals(layla.txns.single()["transactionId"], received.id)

        val refunded = SignIn.await { SignIn.container.bankLinkRepository.get().issueRefund(layla.wallet.id, received.id) }
        assertEquals(TransactionStatusCompleted, refunded.getOrThrow())
        assertEquals(BigDecimal(100), sara.wallet.amount)
        assertEquals(BigDecimal.ZERO, layla.wallet.amount)
    }
}
