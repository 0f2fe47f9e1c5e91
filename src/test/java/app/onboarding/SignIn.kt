package app.onboarding

import android.os.Looper
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ApplicationComponent
import app.di.ScreenComponent
import app.onboarding.state.AuthStep
import app.onboarding.viewmodels.CreatePasscodeViewModel
import app.onboarding.viewmodels.VerifyPhoneNumberViewModel
import app.onboarding.viewmodels.onPasscodeEntered
import com.solsario.app.features.authentication.models.AuthChallengeType
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.onboarding.models.CountryCode
import com.solsario.app.features.onboarding.models.Phone
import com.solsario.app.main.SolsarioApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import server.StandInServers

/** Tests' way in: the user of [number] (seeded as an active account) signs in through the SMS screen's view model. */
object SignIn {
    const val PHONE = "+971500000301"

    val container get() = ApplicationProvider.getApplicationContext<SolsarioApplication>().appComponent as ApplicationComponent

    fun screens() = AppComponent(container, ScreenComponent(container)).buildProviderMap()

    fun phone(number: String) = Phone(CountryCode("United Arab Emirates", "", "AE", "+971"), number, "+971$number")

    fun step(phone: Phone, type: AccountType = AccountType.PERSONAL) = AuthStep.PhoneNumberVerify(AuthChallengeType.SmsVerification("SMS_VERIFICATION"), type, phone)

    /** Sends the SMS, types its code and returns where the screen leads. */
    fun verify(phone: Phone, code: String = "123456", type: AccountType = AccountType.PERSONAL): NavDirections = runBlocking {
        val viewModel = screens().create(VerifyPhoneNumberViewModel::class.java).also { it.phone = phone }
        viewModel.resendVerificationCode()
        val next = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        viewModel.onCodeChanged(code, step(phone, type))
        awaitOnMain(next) as NavDirections
    }

    /** Runs the main looper until [done] holds (the screens' work hops between it and the IO threads). */
    fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Awaits [next] while the main looper runs the screen's coroutines (the test holds the main thread). */
    suspend fun <T> awaitOnMain(next: Deferred<T>): T = withTimeout(10_000) {
        while (!next.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); delay(10) }
        next.await()
    }

    /** Types [passcode] twice on the create-passcode screen, as onboarding ends. */
    fun createPasscode(passcode: String) {
        val create = screens().create(CreatePasscodeViewModel::class.java)
        repeat(2) { create.onPasscodeEntered(passcode); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Runs [block] off the main thread while the main looper keeps turning (the app's scopes post to it). */
    fun <T> await(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { withTimeout(20_000) { block() } }
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }

    /** Signs the stand-in bank's user of [e164] in through the SMS screen and waits until its account is the active one. */
    fun signIn(e164: String = PHONE): ApplicationComponent {
        verify(phone(e164.removePrefix("+971")))
        await { container.userRepository.get().awaitActiveAccount() }
        return container
    }

    fun seededUser(number: String, ziiname: String): Phone {
        StandInServers.bank.seed("+971$number:Test User:$ziiname:100")
        return phone(number).also { verify(it) }
    }
}
