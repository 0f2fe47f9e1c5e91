/*
 * Collects ReceiveViewModel's actionsFlow while calling onStart twice. It checks that exactly one
 * navigation was emitted, to the QR code onboarding screen.
 */
package app.wallet.viewmodels

import androidx.navigation.NavDirections
import app.onboarding.SignIn
import com.solsario.app.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StandIns

/** Receive tab: the QR fees explainer opens on the first visit only. */
@RunWith(RobolectricTestRunner::class)
class ReceiveViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun theQrFeesExplainerOpensOnlyOnTheFirstVisit() = runBlocking {
        val receive = SignIn.screens().create(ReceiveViewModel::class.java)
        val opened = mutableListOf<NavDirections>()
        // UNDISPATCHED starts collecting before launch returns, so the collector is subscribed
        // when onStart emits. Inside runBlocking, a plain launch would not run until the test body
        // suspends.
        val watching = launch(start = CoroutineStart.UNDISPATCHED) { receive.actionsFlow.collect { opened += it } }
        receive.onStart()
        receive.onStart()
        watching.cancel()
        assertEquals(listOf(R.id.action_mainFragment_to_qrCodeOnBoardingFragment), opened.map { it.actionId })
    }
}
