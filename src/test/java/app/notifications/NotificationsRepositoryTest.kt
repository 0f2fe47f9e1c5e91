package app.notifications

import app.onboarding.SignIn
import kotlinx.coroutines.tasks.await
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns
import app.onboarding.SignIn.await

/** Push token removal: this device's token is taken off the user at the bank, other devices' tokens stay. */
@RunWith(RobolectricTestRunner::class)
class NotificationsRepositoryTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun removingThePushTokenDropsOnlyThisDevicesToken() {
        SignIn.seededUser("500000611", "pushed.user")
        val user = StandInServers.bank.byZiiname("pushed.user")!!.user
        val notifications = SignIn.container.transactionRepository.get()
        val device = await { notifications.firebaseInstance.id.await() }
        user.pushTokens[device] = "token-of-this-phone"
        user.pushTokens["other-device"] = "token-of-the-tablet"

        await { notifications.deletePushToken() }
        assertEquals(mapOf("other-device" to "token-of-the-tablet"), user.pushTokens)
    }
}
