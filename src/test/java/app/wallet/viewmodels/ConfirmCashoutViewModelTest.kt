package app.wallet.viewmodels

import app.bankaccounts.repository.BankAccountsRepository
import app.onboarding.SignIn
import app.withdrawal.WithdrawalResult
import app.transactions.items.Withdrawal
import app.transactions.viewmodels.TransactionListViewModel
import app.transfer.state.TransferTarget
import com.solsario.app.R
import com.solsario.app.features.wallet.enums.BeneficiaryNameOpenStyle
import com.solsario.app.features.transactions.models.TransactionListItem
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
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Cash out: the rename step's back goes up one step, the beneficiary renamed on the confirmation, then the confirmed amount leaves the wallet for the saved IBAN (home follows); more than the balance is refused. */
@RunWith(RobolectricTestRunner::class)
class ConfirmCashoutViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun cashingOutSendsTheAmountToTheIbanAndMoreThanTheBalanceIsRefused() {
        SignIn.seededUser("500000501", "cashing.user")
        val account = StandInServers.bank.byZiiname("cashing.user")!!
        val graph = SignIn.container
        await { graph.walletRepository.get().walletStore.fresh() }.getOrThrow()
        val iban = await { BankAccountsRepository(graph.bankAccountsApi.get(), graph.userRepository.get()).addBankAccountDetails(account.id, "AE070331234567890123456", "Test User") }.getOrThrow()
        // The confirmation's Edit renames the saved bank details' beneficiary.
        val rename = SignIn.screens().create(EnterBeneficiaryNameViewModel::class.java).apply { openStyle = BeneficiaryNameOpenStyle.Empty }
        // The step's back button goes up one step of the cash-out's own graph, back to the confirmation.
        val back = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { rename.eventsFlow.first() }
        rename.onBackRequest()
        assertEquals(R.id.popUp, runBlocking { SignIn.awaitOnMain(back) }.actionId)
        rename.apply { onBeneficiaryNameChange("Sara Haddad"); onContinueRequest() }
        SignIn.awaitUntil { account.bank.single()["beneficiaryName"] == "Sara Haddad" }
        assertEquals("Sara Haddad", account.bank.single()["beneficiaryName"])
        val confirm = SignIn.screens().create(ConfirmCashoutViewModel::class.java)
        val history = SignIn.screens().create(TransactionListViewModel::class.java).apply { initWithListType(TransferTarget.EmptyTarget) }

        assertEquals(WithdrawalResult.Pending, await { confirm.submitWithdrawal(Money(CurrencyCode.AED, 40, 0), iban) }.getOrThrow())
        assertEquals(BigDecimal(60), account.wallet.amount)
        // Home follows with no reload asked: the wallet's balance and the history's new withdrawal row.
        val wallet = graph.walletRepository.get().walletStore
        SignIn.awaitUntil { wallet.value?.balance?.units == 60 && history.list.value.listItems.any { (it as? TransactionListItem)?.transaction is Withdrawal } }
        assertEquals(60, wallet.value?.balance?.units)
        assertTrue(history.list.value.listItems.any { (it as? TransactionListItem)?.transaction is Withdrawal })
        val withdrawal = account.txns.single { it["__typename"] == "WithdrawalTransaction" }
        assertEquals(iban.id, (withdrawal["withdrawalInstrument"] as Map<*, *>)["id"])

        assertTrue(await { confirm.submitWithdrawal(Money(CurrencyCode.AED, 500, 0), iban) }.isFailure)
        assertEquals(BigDecimal(60), account.wallet.amount)
    }
}
