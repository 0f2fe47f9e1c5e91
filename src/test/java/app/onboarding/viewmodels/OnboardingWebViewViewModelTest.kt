/*
 * Checks web challenges during sign-up. A system property tells the server which web challenges to
 * ask for, and SignIn.verify then leads to OpenChallengeWebViewFragment.
 * OnboardingWebViewViewModel.onChallengeFinished is run off the main thread while awaitOnMain
 * turns the main looper, and the first navigation event shows where sign-up goes next. One
 * challenge leads back to the root with an active account; two lead to OpenWaitListFragment after
 * the first is answered.
 */
package app.onboarding.viewmodels

import app.graphql3.OpenChallengeWebViewFragment
import app.graphql3.OpenWaitListFragment
import app.onboarding.SignIn
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.OnboardingWebViewType
import com.solsario.app.features.signUp.models.SignUpChallenge
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns

/** Web challenges in sign-up: an address check the server asks for opens its page; once it is answered, sign-up goes on. */
@RunWith(RobolectricTestRunner::class)
class OnboardingWebViewViewModelTest {

    /**
     * The servers run once for the class; each test seeds a distinct user.
     */
    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    /**
     * The property is cleared after every test, so a later sign-in is not asked for web
     * challenges.
     */
    @After fun clear() { System.clearProperty("solsario.server.web") }

    @Test
    fun anAddressCheckOpensItsPageAndItsAnswerLetsSignUpGoOn() {
        System.setProperty("solsario.server.web", "ADDRESS_VERIFICATION")
        StandInServers.bank.seed("+971500000751:Test User:web.user:100")
        // The cast fails the test unless verification leads to the web challenge page.
        val open = SignIn.verify(SignIn.phone("500000751")) as OpenChallengeWebViewFragment
        val type = open.onboardingWebViewType as OnboardingWebViewType.SignUp
        assertTrue(type.challenge is SignUpChallenge.AddressVerification)

        // The web screen is a new view model; it gets the challenge only through the arguments
        // below.
        val web = SignIn.screens().create(OnboardingWebViewViewModel::class.java)
        val next = runBlocking {
            val event = async(start = CoroutineStart.UNDISPATCHED) { web.navigationEventFlow.first() }
            // On IO, so the main thread stays free for awaitOnMain to run the view model's
            // coroutines.
            launch(Dispatchers.IO) { web.onChallengeFinished(type, open.actionAfterChallengeSubmitted) }
            SignIn.awaitOnMain(event)
        }
        // After the only challenge, navigation pops back to the root and the bank marks the
        // account active.
        assertEquals(R.id.globalPopToRoot, next.actionId)
        assertEquals("ACTIVE", StandInServers.bank.byZiiname("web.user")!!.status)
    }

    @Test
    fun anAnsweredCheckOpensTheNextOne() {
        // Two comma-separated challenges: answering the first must not finish sign-up.
        System.setProperty("solsario.server.web", "ADDRESS_VERIFICATION,ONBOARDING_ELIGIBILITY")
        StandInServers.bank.seed("+971500000752:Test User:web.next:100")
        val open = SignIn.verify(SignIn.phone("500000752")) as OpenChallengeWebViewFragment
        val web = SignIn.screens().create(OnboardingWebViewViewModel::class.java)
        val next = runBlocking {
            val event = async(start = CoroutineStart.UNDISPATCHED) { web.navigationEventFlow.first() }
            launch(Dispatchers.IO) { web.onChallengeFinished(open.onboardingWebViewType, open.actionAfterChallengeSubmitted) }
            SignIn.awaitOnMain(event)
        }
        // Answering the first challenge leads to OpenWaitListFragment.
        assertTrue(next is OpenWaitListFragment)
    }
}
