/*
 * Exercises TransactionsRepository and RefundsRepository, signed in as Layla, against a bank
 * restarted before each test with Sara at 100 and Layla at 0. Transfers are written straight into
 * the bank under its lock, then read back by the app. One test reads a single history page and
 * refunds it; the other loads two pages through TransactionListViewModel. Ids and balances are
 * checked against the bank's own records.
 */
package app.refunds.repository

import app.common.DataState
import app.transactions.items.Transfer
import app.transactions.viewmodels.TransactionListViewModel
import app.transfer.state.TransferTarget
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

    /**
     * Each seed entry reads phone:name:ziiname:balance, as the byZiiname lookups and the 100 and 0
     * balances checked below show.
     */
    @Before fun servers() { StandInServers.start("+971500000001:Sara:sara:100,+971500000002:Layla:layla:0") }
    @After fun stopServers() = StandInServers.stop()

    @Test
    fun aReceivedPaymentShowsInHistoryAndRefundingItReturnsTheMoney() {
        val bank = StandInServers.bank
        val sara = bank.byZiiname("sara")!!
        val layla = bank.byZiiname("layla")!!
        // Sara pays Layla 20 directly in the bank, leaving 80 and 20, with the bank's monitor held
        // for the write.
        synchronized(bank) { bank.transfer(sara, layla, BigDecimal(20), "lunch", null, false) }
        SignIn.signIn("+971500000002")

        val history = SignIn.await { SignIn.container.transactionsRepository.get().getAllTransactions(layla.id, 20, null) }.getOrThrow()
        // single() also fails the test if the page holds anything but this one transfer.
        val received = history.transactionsList.flatMap { it.transactions }.single().let { (it as TransactionListItem).transaction as Transfer }
        assertEquals(layla.txns.single()["transactionId"], received.id)

        // The refund sends the 20 back: Sara 80 + 20 = 100, Layla 20 − 20 = 0.
        val refunded = SignIn.await { SignIn.container.refundsRepository.get().issueRefund(layla.wallet.id, received.id) }
        assertEquals(TransactionStatusCompleted, refunded.getOrThrow())
        assertEquals(BigDecimal(100), sara.wallet.amount)
        assertEquals(BigDecimal.ZERO, layla.wallet.amount)
    }

    @Test
    fun theNextPageOfHistoryComesBelowTheFirst() {
        val bank = StandInServers.bank
        val sara = bank.byZiiname("sara")!!
        val layla = bank.byZiiname("layla")!!
        // Thirty-one transfers of 1 is one more than a page of 30, so exactly one row can only
        // arrive with the second page.
        synchronized(bank) { repeat(31) { bank.transfer(sara, layla, BigDecimal.ONE, "coffee", null, false) } }
        SignIn.signIn("+971500000002")

        val history = SignIn.screens().create(TransactionListViewModel::class.java)
        history.initWithListType(TransferTarget.EmptyTarget)
        SignIn.awaitUntil { history.list.value is DataState.DataStateLoaded }
        history.retryIfNeeded() // the last row came into view: the second page of 30 loads
        SignIn.awaitUntil { history.list.value.listItems.filterIsInstance<TransactionListItem>().size == 31 }
        val shown = history.list.value.listItems.filterIsInstance<TransactionListItem>().map { it.transaction.id }
        // The shown ids must match the order of Layla's txns in the bank, so the second page has
        // to follow the first.
        assertEquals(layla.txns.map { it["transactionId"] }, shown)
    }
}
