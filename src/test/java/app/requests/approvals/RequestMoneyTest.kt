/*
 * Runs RequestsRepository and TransactionComposerViewModel against a bank restarted before each
 * test with Sara at 0, Layla at 100 and Noor at 0. requestFromLayla is the shared first step: Sara
 * asks Layla for 30 AED, then the session switches to Layla, whose pending list holds it. From
 * there a test approves it, declines it, or pays it through the composer while the server drops
 * the call, which leaves the worker to finish it. The last test sends a 10 AED request split
 * between two payers. Results are read back from the bank's wallets and request records.
 */
package app.requests.approvals

import app.onboarding.SignIn
import app.transfer.state.OperationState
import app.transactions.items.Transfer
import com.solsario.app.features.transactions.models.TransactionListItem
import com.solsario.app.features.transfer.models.ApprovalParameters
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import app.transactions.viewmodels.TransactionComposerViewModel
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.user.models.PersonalAccount
import com.solsario.app.features.wallet.models.PaymentMethod
import kotlinx.coroutines.flow.first
import sendflow.SendFlowDelegate
import kotlinx.coroutines.flow.flowOf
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
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Request money, then the payer sees it and approves or declines it (RequestsRepository against the stand-in bank). */
@RunWith(RobolectricTestRunner::class)
class RequestMoneyTest {

    @Before fun servers() { StandInServers.start("+971500000001:Sara:sara:0,+971500000002:Layla:layla:100,+971500000003:Noor:noor:0") }
    @After fun stopServers() = StandInServers.stop()

    /**
     * Read anew on every use, so they follow the bank restarted for this test and the current
     * SignIn.container.
     */
    private val bank get() = StandInServers.bank
    private val requests get() = SignIn.container.requestsRepository.get()

    /** Sara asks Layla for 30 AED; then Layla signs in and finds it among her requests. */
    private fun requestFromLayla(): String {
        SignIn.signIn("+971500000001")
        val sara = bank.byZiiname("sara")!!
        val layla = bank.byZiiname("layla")!!
        assertTrue(SignIn.await { requests.createRequest(UUID.randomUUID().toString(), sara.id, listOf(layla.id), Money(CurrencyCode.AED, 30, 0), "taxi", emptyList()) }.getOrThrow())
        SignIn.signIn("+971500000002")
        val pending = SignIn.await { requests.getAccountRequests(layla.id).first() }
        assertEquals(listOf(Money(CurrencyCode.AED, 30, 0)), pending.map { it.amount })
        // single() also fails the test if more than one request is pending.
        return pending.single().id
    }

    @Test
    fun theRequestReachesItsPayerAndApprovingItPaysTheRequester() {
        val id = requestFromLayla()
        // Approving the full 30 moves it: Sara 0 + 30 = 30, Layla 100 − 30 = 70.
        val done = SignIn.await { requests.approveRequest(ApprovalParameters(id, null, emptyList(), Money(CurrencyCode.AED, 30, 0))) }
        assertEquals(OperationState.OperationDone, done.getOrThrow())
        assertEquals(BigDecimal(30), bank.byZiiname("sara")!!.wallet.amount)
        assertEquals(BigDecimal(70), bank.byZiiname("layla")!!.wallet.amount)
        // The payer's history shows the paid request once: as the transfer that paid it.
        val history = SignIn.await { SignIn.container.transactionsRepository.get().getAllTransactions(bank.byZiiname("layla")!!.id, 20, null) }.getOrThrow()
        assertEquals(listOf(true), history.transactionsList.flatMap { it.transactions }.map { ((it as TransactionListItem).transaction as Transfer).wasRequest })
    }

    @Test
    fun decliningTheRequestClosesItAndMovesNoMoney() {
        val id = requestFromLayla()
        assertTrue(SignIn.await { requests.declineRequest(id) }.getOrThrow())
        // After the decline Layla's pending list is empty and her 100 is untouched.
        assertTrue(SignIn.await { requests.getAccountRequests(bank.byZiiname("layla")!!.id).first() }.isEmpty())
        assertEquals(BigDecimal(100), bank.byZiiname("layla")!!.wallet.amount)
    }

    /** The pending request's Pay opens the composer as an Approval; its call is lost, so its worker (ApproveRequestWorker) pays the request. */
    @Test
    fun anApprovalWhoseCallIsLostIsFinishedByItsWorker() {
        val id = requestFromLayla()
        val sara = bank.byZiiname("sara")!!
        val application = androidx.test.core.app.ApplicationProvider.getApplicationContext<com.solsario.app.main.SolsarioApplication>()
        // The application info and ShadowApplication both report the package name as the process
        // name.
        application.applicationInfo.processName = application.packageName
        org.robolectric.shadows.ShadowApplication.setProcessName(application.packageName)
        val cm = application.getSystemService(android.net.ConnectivityManager::class.java)!!
        // Gives the active network INTERNET and VALIDATED capabilities, so connectivity checks see
        // a usable network.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // Installs a real WorkManagerImpl, built from the app's workManagerConfiguration, as the
        // instance WorkManager hands out, so the worker can run in the test.
        androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImpl(application, application.workManagerConfiguration))
        // Makes the server lose the transfer call; the finally block clears this and the
        // WorkManager delegate even if the test fails, so later tests see neither.
        System.setProperty("solsario.server.lostTransfers", "true")
        try {
            val composer = SignIn.screens().create(TransactionComposerViewModel::class.java)
            SignIn.await { composer.initWithData(ComposerType.Approval(id), Money(CurrencyCode.AED, 30, 0), null, emptyList(),
                flowOf(listOf(PersonalAccount(sara.id, "sara", "Sara", null, app.api.inputs.AccountStatus.ACTIVE)))) }
            composer.setImeVisible(false)
            // performAction waits until the payment method has resolved to the wallet.
            SignIn.awaitUntil { (composer.paymentDelegate as SendFlowDelegate).paymentMethodFlow.value is PaymentMethod.WalletPaymentMethod }
            composer.performAction()
            // The main looper's clock moves too, as the app's timeout runs on it.
            val end = System.currentTimeMillis() + 30_000
            // Polls for up to 30 s of real time: each pass advances the main looper by 100 ms and
            // sleeps 20 ms, and stops once Sara's balance leaves zero.
            while (sara.wallet.amount.signum() == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        } finally { System.clearProperty("solsario.server.lostTransfers"); androidx.work.impl.WorkManagerImpl.setDelegate(null) }
        // Sara is paid once, 30 and not 60, and the bank marks the request COMPLETED.
        assertEquals(BigDecimal(30), sara.wallet.amount)
        assertEquals("COMPLETED", bank.requests.single()["_status"])
    }

    /** A split request through the composer: each of the two payers is asked for half of the total. */
    @Test
    fun aSplitRequestAsksEachPayerForTheirShare() {
        SignIn.signIn("+971500000001")
        val payers = listOf("layla", "noor").map { z -> PersonalAccount(bank.byZiiname(z)!!.id, z, z, null, app.api.inputs.AccountStatus.ACTIVE) }
        val composer = SignIn.screens().create(TransactionComposerViewModel::class.java)
        SignIn.await { composer.initWithData(ComposerType.Request, Money(CurrencyCode.AED, 10, 0), null, emptyList(), flowOf(payers)) }
        // 10 AED over two payers shows 5 each before the request is sent.
        SignIn.awaitUntil { composer.moneyPerUserAmountFlow.value == Money(CurrencyCode.AED, 5, 0) }
        composer.performAction()
        SignIn.awaitUntil { bank.requests.size == 2 }
        // One request per payer, in the order the payers were given; stripTrailingZeros lets a
        // stored 5.00 compare equal to 5.
        assertEquals(payers.map { it.id }, bank.requests.map { (it["_payer"] as server.Acct).id })
        assertEquals(listOf(BigDecimal(5), BigDecimal(5)), bank.requests.map { (it["_value"] as BigDecimal).stripTrailingZeros() })
    }
}
