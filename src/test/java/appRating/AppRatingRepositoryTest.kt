/*
 * Seeds a user, loads their wallet, saves a bank account, and cashes out 10 AED twice through
 * ConfirmCashoutViewModel. After each cash-out it reads shouldAskRating from the
 * AppRatingRepository taken from PersonalCallToActionCardsViewModel. The prompt must stay off
 * after one cash-out and turn on after the second.
 */
package appRating

import app.bankaccounts.repository.BankAccountsRepository
import app.callToAction.PersonalCallToActionCardsViewModel
import app.onboarding.SignIn
import app.onboarding.SignIn.await
import app.wallet.viewmodels.ConfirmCashoutViewModel
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.first
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns

/** Rating prompt: the home card asks for a rating from the second cash-out on (the remote threshold's default). */
@RunWith(RobolectricTestRunner::class)
class AppRatingRepositoryTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun theSecondCashOutBringsTheRatingCard() {
        SignIn.seededUser("500000711", "rating.user")
        val account = StandInServers.bank.byZiiname("rating.user")!!
        val graph = SignIn.container
        // getOrThrow makes a failed wallet load end the test here rather than at a later step.
        await { graph.walletRepository.get().walletStore.fresh() }.getOrThrow()
        val iban = await { BankAccountsRepository(graph.bankAccountsApi.get(), graph.userRepository.get()).addBankAccountDetails(account.id, "AE070331234567890123456", "Test User") }.getOrThrow()
        val confirm = SignIn.screens().create(ConfirmCashoutViewModel::class.java)
        val rating = SignIn.screens().create(PersonalCallToActionCardsViewModel::class.java).appRatingRepository
        fun cashOut() = await { confirm.submitWithdrawal(Money(CurrencyCode.AED, 10, 0), iban) }.getOrThrow()
        // Each call takes a new first() on shouldAskRating, so the value is read again after every
        // cash-out rather than collected once.
        fun asks() = await { rating.shouldAskRating.first() }

        cashOut()
        assertFalse(asks())
        cashOut()
        assertTrue(asks())
    }
}
