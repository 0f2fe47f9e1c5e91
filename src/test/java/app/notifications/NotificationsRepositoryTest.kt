/*
 * Checks how NotificationsRepository keeps the bank's push tokens for the signed-in user, which
 * StandInServers.bank holds in a map keyed by device id. Removal is tested on the container's
 * repository. The delayed send is tested on a repository built with a StandardTestDispatcher, so
 * its waiting follows virtual time that the test advances by hand.
 */
package app.notifications

import app.onboarding.SignIn
import kotlinx.coroutines.tasks.await
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import java.util.concurrent.TimeUnit
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns
import app.onboarding.SignIn.await

/** Push tokens: a renewed token reaches the signed-in user at the bank when its refresh is due, though pushes renew it again; removal takes only this device's token off. */
@RunWith(RobolectricTestRunner::class)
class NotificationsRepositoryTest {

    /**
     * The servers run once for the class; each test seeds its own user so the token maps don't
     * mix.
     */
    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun removingThePushTokenDropsOnlyThisDevicesToken() {
        SignIn.seededUser("500000611", "pushed.user")
        val user = StandInServers.bank.byZiiname("pushed.user")!!.user
        val notifications = SignIn.container.notificationsRepository.get()
        // The device key is the id of the repository's firebaseInstance, the same key the server's
        // map uses.
        val device = await { notifications.firebaseInstance.id.await() }
        // Two tokens under different device keys, so the test can tell that removal is limited to
        // this device.
        user.pushTokens[device] = "token-of-this-phone"
        user.pushTokens["other-device"] = "token-of-the-tablet"

        await { notifications.deletePushToken() }
        // Only the other device's entry is left.
        assertEquals(mapOf("other-device" to "token-of-the-tablet"), user.pushTokens)
    }

    @Test
    fun aRenewedTokenReachesTheSignedInUserTwentyMinutesLaterThoughPushesRenewItAgain() {
        SignIn.seededUser("500000612", "token.user")
        val user = StandInServers.bank.byZiiname("token.user")!!.user
        val c = SignIn.container
        val clock = StandardTestDispatcher()
        // The repository gets the test dispatcher in place of a real one, so its delays run only
        // when the scheduler is advanced.
        val notifications = NotificationsRepository(c.notificationsApi.get(), ApplicationProvider.getApplicationContext(), c.userRepository.get(), c.networkMonitor.get(), clock, c.appStateRepository.get())
        val device = await { notifications.firebaseInstance.id.await() }

        CoroutineScope(clock).launch { notifications.renewToken() }
        // The first renewal happens at virtual minute 0; the clock moves to minute 12 before the
        // second one.
        clock.scheduler.advanceTimeBy(TimeUnit.MINUTES.toMillis(12))
        // A second push starts the push service again, which renews the token again: the pending send stays due.
        CoroutineScope(clock).launch { notifications.renewToken() }
        // Minute 19: the second renewal did not restart the wait, yet nothing has been sent.
        clock.scheduler.advanceTimeBy(TimeUnit.MINUTES.toMillis(7))
        assertNull(user.pushTokens[device])
        // Minute 21 is past the 20 minutes counted from the first renewal.
        clock.scheduler.advanceTimeBy(TimeUnit.MINUTES.toMillis(2))
        // runCurrent runs the tasks due now; the send then crosses threads, so the check repeats
        // while the main looper turns.
        SignIn.awaitUntil { clock.scheduler.runCurrent(); user.pushTokens[device] != null }
        // The token sent is the one FirebaseMessaging currently reports.
        assertEquals(await { com.google.firebase.messaging.FirebaseMessaging.getInstance().token.await() }, user.pushTokens[device])
    }
}
