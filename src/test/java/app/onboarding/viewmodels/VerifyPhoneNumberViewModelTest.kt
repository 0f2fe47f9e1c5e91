/*
 * Drives VerifyPhoneNumberViewModel, built through the app's own dependency graph, against the
 * servers StandIns starts once for the class: first a code request, then a typed SMS code. One
 * test checks that a full code signs a new user in. It stores an access token the bank maps back
 * to that user with one PERSONAL account, and emits a navigation to the ziiname sign-up challenge.
 * The other checks that a five-digit code leaves the state Verified, and that a rejected full code
 * leaves an error, no token and no user. Each test uses its own number, so the user created by the
 * first can't show up in the second.
 */
package app.onboarding.viewmodels

import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ApplicationComponent
import app.di.ScreenComponent
import app.graphql3.OpenZiiNameNavigationArgs
import app.onboarding.state.AuthStep
import com.solsario.app.R
import com.solsario.app.features.authentication.models.AuthChallengeType
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.onboarding.models.CountryCode
import com.solsario.app.features.onboarding.models.Phone
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.main.SolsarioApplication
import errors.VerifyPhoneResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.onboarding.SignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns

/** Sign in with the phone and the SMS code: the app's own view model, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VerifyPhoneNumberViewModelTest {

    /**
     * Started once for the whole class, so the bank's users and the stored session carry over from
     * one test to the next.
     */
    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    /**
     * Read on each access from the Robolectric application; the cast to ApplicationComponent gives
     * the tests authenticationRepository.
     */
    private val container get() = ApplicationProvider.getApplicationContext<SolsarioApplication>().appComponent as ApplicationComponent
    /**
     * The last field is the international form, e.g. "501234567" gives "+971501234567", which is
     * the key the bank lookups below use.
     */
    private fun phone(number: String) = Phone(CountryCode("United Arab Emirates", "", "AE", "+971"), number, "+971$number")
    /**
     * An SMS verification step for a personal account, passed with every code so the view model
     * knows what it is verifying.
     */
    private fun step(phone: Phone) = AuthStep.PhoneNumberVerify(AuthChallengeType.SmsVerification("SMS_VERIFICATION"), AccountType.PERSONAL, phone)

    /**
     * A new view model per call, from a fresh AppComponent and ScreenComponent over the shared
     * container, with phone set right after creation and before any test call.
     */
    private fun viewModel(phone: Phone) = AppComponent(container, ScreenComponent(container)).buildProviderMap()
        .create(VerifyPhoneNumberViewModel::class.java).also { it.phone = phone }

    @Test
    fun theSmsCodeSignsANewUserInAndLeadsToTheFirstSignUpChallenge() = runBlocking {
        val phone = phone("501234567")
        val viewModel = viewModel(phone)
        // A code is requested first; straight after, canResendFlow reads false.
        viewModel.resendVerificationCode()
        assertEquals(false, viewModel.canResendFlow.value)

        // UNDISPATCHED starts collecting events before onCodeChanged runs, so the navigation
        // emitted by the verification can't be missed.
        val next = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        viewModel.onCodeChanged("123456", step(phone))
        val direction = SignIn.awaitOnMain(next)

        val bank = StandInServers.bank
        val user = bank.userByPhone("+971501234567")!!
        // The stored access token resolves, on the bank, to the very user created for this number.
        assertEquals(user, bank.userFor(container.authenticationRepository.get().accessToken?.value))
        assertEquals(listOf("PERSONAL"), user.accounts.map { it.type })
        assertTrue((direction as OpenZiiNameNavigationArgs).challengeType is SignUpChallenge.SettingZiiname)
    }

    @Test
    fun aWrongCodeShowsTheErrorAndStoresNoSession() = runBlocking {
        val phone = phone("501234568")
        val viewModel = viewModel(phone)
        viewModel.resendVerificationCode()
        // A five-digit code leaves verifyStateFlow at Verified.
        viewModel.onCodeChanged("12345", step(phone))
        assertEquals(VerifyPhoneResult.Verified, viewModel.verifyStateFlow.value)

        // A full six-digit code the server rejects switches the state to VerifyPhoneNumberError,
        // while no token is stored and no user exists for the number.
        viewModel.onCodeChanged("654321", step(phone))
        assertTrue(viewModel.verifyStateFlow.value is VerifyPhoneResult.VerifyPhoneNumberError)
        assertNull(container.authenticationRepository.get().accessToken)
        assertNull(StandInServers.bank.userByPhone("+971501234568"))
    }
}
