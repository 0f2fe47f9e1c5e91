/*
 * Checks where SolsarioActivityViewModel sends the app for an incoming Intent. Notification
 * intents go through handleInitialIntent, which returns whether it handled the intent and emits a
 * redirect on redirectState. View intents go through handleIntentJob: payment links come out on
 * dynamicFeatureState, and other links come out on noNetworkState once the app state is active.
 * Each test subscribes with UNDISPATCHED before acting, so an emission made during the call is not
 * lost.
 */
package app.main.viewmodel

import android.content.Intent
import android.net.Uri
import com.solsario.app.main.states.AppState
import app.graphql3.ToTransactionDetailDirections
import app.onboarding.SignIn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StandIns

/** Opening the app from a transfer's notification leads to that transaction's detail; other pushes lead nowhere; links go to the browser or the navigation. */
@RunWith(RobolectricTestRunner::class)
class SolsarioActivityViewModelTest {

    /**
     * The servers run once for the class; the view model is built from the signed-in container.
     */
    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    /**
     * Builds an Intent whose string extras are the pairs given, as a tapped notification would
     * carry them.
     */
    private fun push(vararg extras: Pair<String, String>) = Intent().apply { extras.forEach { (k, v) -> putExtra(k, v) } }

    /**
     * Every field of a completed transfer; the second test drops transactionId from this set.
     */
    private val transferDone = arrayOf("operationType" to "TRANSFER_STATUS_UPDATED", "operationId" to "op-1", "transactionId" to "tx-1", "transactionStatus" to "COMPLETED")

    @Test
    fun aTransferNotificationOpensItsTransaction() = runBlocking {
        val activity = SignIn.screens().create(SolsarioActivityViewModel::class.java)
        val next = async(start = CoroutineStart.UNDISPATCHED) { activity.redirectState.first() }
        // The redirect names transaction tx-1, with null as its first argument.
        assertTrue(activity.handleInitialIntent(push(*transferDone)))
        assertEquals(ToTransactionDetailDirections(null, "tx-1"), next.await())
    }

    @Test
    fun aPushOfAnotherTypeOrWithoutItsTransactionOpensNothing() = runBlocking {
        val activity = SignIn.screens().create(SolsarioActivityViewModel::class.java)
        // withTimeoutOrNull turns "no redirect within 500 ms" into null instead of a hung test.
        val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(500) { activity.redirectState.first() } }
        // A known transactionId is not enough: the operation type must be a transfer update.
        assertFalse(activity.handleInitialIntent(push("operationType" to "MARKETING", "transactionId" to "tx-1")))
        // A transfer update without its transactionId is also refused.
        assertFalse(activity.handleInitialIntent(push(*transferDone.filter { it.first != "transactionId" }.toTypedArray())))
        // An Intent without extras is not handled.
        assertFalse(activity.handleInitialIntent(Intent()))
        assertNull(next.await())
    }

    @Test
    fun aPaymentLinkGoesToTheBrowserAtOnceAndAnotherLinkToTheNavigationOnceActive() = runBlocking {
        val activity = SignIn.screens().create(SolsarioActivityViewModel::class.java)
        val payment = Uri.parse("https://pay.app.example/payment_intent/pi-1")
        val opened = async(start = CoroutineStart.UNDISPATCHED) { activity.dynamicFeatureState.first() }
        // A payment_intent link is emitted as it is, before the app state was set to active.
        handleIntentJob(activity, Intent(Intent.ACTION_VIEW, payment))
        assertEquals(payment, opened.await())

        // Other links wait for STATE_ACTIVE; the whole Intent, not only its Uri, then comes out on
        // noNetworkState.
        SignIn.container.appStateRepository.get().setAppState(AppState.STATE_ACTIVE)
        val other = Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/x"))
        val unhandled = async(start = CoroutineStart.UNDISPATCHED) { activity.noNetworkState.first() }
        handleIntentJob(activity, other)
        assertEquals(other, unhandled.await())
    }

    @Test
    fun aPaymentLinkWithABraceGoesToTheBrowserAtOnceToo() = runBlocking {
        val activity = SignIn.screens().create(SolsarioActivityViewModel::class.java)
        // Uri.parse accepts the unencoded braces, and the same Uri must still reach
        // dynamicFeatureState.
        val payment = Uri.parse("https://pay.app.example/payment_intent/pi-1?note={x}")
        val opened = async(start = CoroutineStart.UNDISPATCHED) { activity.dynamicFeatureState.first() }
        handleIntentJob(activity, Intent(Intent.ACTION_VIEW, payment))
        assertEquals(payment, opened.await())
    }
}
