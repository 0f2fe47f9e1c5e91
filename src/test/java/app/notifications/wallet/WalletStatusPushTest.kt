package app.notifications.wallet

import app.notification.NotificationData
import app.onboarding.SignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns
import app.onboarding.SignIn.await
import java.math.BigDecimal

/** Live status: a push that the wallet became active reloads it from the bank; a push that it is locked doesn't. */
@RunWith(RobolectricTestRunner::class)
class WalletStatusPushTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun anActiveWalletPushReloadsTheWalletAndALockedOneDoesNot() {
        SignIn.seededUser("500000641", "pushed.wallet")
        val account = StandInServers.bank.byZiiname("pushed.wallet")!!
        val wallets = SignIn.container.walletRepository.get()
        val pushes = SignIn.container.notificationsRepository.get().tokenEvents
        await { wallets.walletStore.fresh() }.getOrThrow()
        fun shown() = wallets.walletStore.value?.balance?.asBigDecimal()?.toInt()
        fun settle(ms: Long = 1_000) = (System.currentTimeMillis() + ms).let { until -> SignIn.awaitUntil { System.currentTimeMillis() > until } }
        settle(3_000) // the loads sign-in started are done (each one's answer refetches the wallet; a busy machine takes seconds)
        assertEquals(100, shown())

        account.wallet.amount = BigDecimal(175)
        // As PushNotificationsService hands a data push on.
        await { pushes.emit(NotificationData("WALLET_STATUS_UPDATED", mapOf("walletId" to account.wallet.id, "status" to "LOCKED"))) }
        settle()
        assertEquals(100, shown())

        await { pushes.emit(NotificationData("WALLET_STATUS_UPDATED", mapOf("walletId" to account.wallet.id, "status" to "ACTIVE"))) }
        SignIn.awaitUntil { shown() == 175 }
        assertEquals(175, shown())
    }
}
