package app.wallet.repository

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import app.onboarding.SignIn
import java.math.BigDecimal

/** Home and wallet: the signed-in user's balance and limits come from their wallet at the bank. */
@RunWith(RobolectricTestRunner::class)
class WalletRepositoryTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() { StandInServers.start("${SignIn.PHONE}:Sara Ali:sara:250.75") }
        @AfterClass @JvmStatic fun stopServers() = StandInServers.stop()
    }

    @Test
    fun theBalanceAndLimitsShownAreThoseOfTheUsersWallet() {
        val wallets = SignIn.signIn().walletRepository.get()
        val wallet = SignIn.await { wallets.walletStore.fetchServerValue().getOrThrow() }!!
        val account = StandInServers.bank.userByPhone(SignIn.PHONE)!!.accounts.single()
        assertEquals(account.wallet.id, wallet.id)
        assertEquals(BigDecimal("250.75"), wallet.balance.asBigDecimal().stripTrailingZeros())

        val limits = SignIn.await { wallets.walletLimitsStore.fetchServerValue().getOrThrow() }!!
        // Balance room is the bank's balance cap; nothing can be cashed out beyond what is in the wallet.
        assertEquals(0, BigDecimal(100_000).compareTo(limits.balanceLimit.limit.asBigDecimal()))
        assertEquals(0, BigDecimal("250.75").compareTo(limits.withdrawal.max.asBigDecimal()))
    }
}
