package app.requests.approvals

import app.onboarding.SignIn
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

/** Request money, then the payer sees it and approves or declines it (RequestsRepository against the stand-in bank). */
@RunWith(RobolectricTestRunner::class)
class RequestMoneyTest {

    @Before fun servers() { StandInServers.start("+971500000001:Sara:sara:0,+971500000002:Layla:layla:100,+971500000003:Noor:noor:0") }
    @After fun stopServers() = StandInServers.stop()

    private val bank get() = StandInServers.bank
    private val requests get() = SignIn.container.rewardsRepository.get()

    /** Sara asks Layla for 30 AED; then Layla signs in and finds it among her requests. */
    private fun requestFromLayla(): String {
        SignIn.signIn("+971500000001")
        val sara = bank.byZiiname("sara")!!
        val layla = bank.byZiiname("layla")!!
        assertTrue(SignIn.await { requests.createRequest(UUID.randomUUID().toString(), sara.id, listOf(layla.id), Money(CurrencyCode.AED, 30, 0), "taxi", emptyList()) }.getOrThrow())
        SignIn.signIn("+971500000002")
        val pending = SignIn.await { requests.getAccountRequests(layla.id).first() }
        assertEquals(listOf(Money(CurrencyCode.AED, 30, 0)), pending.map { it.amount })
        return pending.single().id
    }

    @Test
    fun decliningTheRequestClosesItAndMovesNoMoney() {
        val id = requestFromLayla()
        assertTrue(SignIn.await { requests.declineRequest(id) }.getOrThrow())
        assertTrue(SignIn.await { requests.getAccountRequests(bank.byZiiname("layla")!!.id).first() }.isEmpty())
        assertEquals(BigDecimal(100), bank.byZiiname("layla")!!.wallet.amount)
    }

    /** The pending request's Pay opens the composer as an Approval: its Send pays that request. */
    @Test
    fun approvingThroughTheComposerPaysTheRequest() {
        val id = requestFromLayla()
        val sara = bank.byZiiname("sara")!!
        val composer = SignIn.screens().create(TransactionComposerViewModel::class.java)
        SignIn.await { composer.initWithData(ComposerType.Approval(id), Money(CurrencyCode.AED, 30, 0), null, emptyList(),
            flowOf(listOf(PersonalAccount(sara.id, "sara", "Sara", null, app.api.inputs.AccountStatus.ACTIVE)))) }
        composer.setImeVisible(false)
        SignIn.awaitUntil { (composer.paymentDelegate as SendFlowDelegate).paymentMethodFlow.value is PaymentMethod.WalletPaymentMethod }
        composer.performAction()
        SignIn.awaitUntil { sara.wallet.amount.signum() > 0 }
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
        SignIn.awaitUntil { composer.moneyPerUserAmountFlow.value == Money(CurrencyCode.AED, 5, 0) }
        composer.performAction()
        SignIn.awaitUntil { bank.requests.size == 2 }
        assertEquals(payers.map { it.id }, bank.requests.map { (it["_payer"] as server.Acct).id })
        assertEquals(listOf(BigDecimal(5), BigDecimal(5)), bank.requests.map { (it["_value"] as BigDecimal).stripTrailingZeros() })
    }
}
