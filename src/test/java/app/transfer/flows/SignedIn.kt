package app.transfer.flows

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import com.solsario.app.features.authentication.models.AuthChallengeType
import com.solsario.app.main.SolsarioApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/** t2's sign-in for tests: the seeded user signs in through the app's own repositories (SMS code 123456). */
object SignedIn {
    val app: SolsarioApplication get() = ApplicationProvider.getApplicationContext()
    val graph: ApplicationComponent get() = app.appComponent as ApplicationComponent

    /** Runs [block] off the main thread while the main looper keeps turning (Robolectric's main thread is the test's). */
    fun <T> await(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        val until = System.currentTimeMillis() + 20_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }

    /** Signs in [phone]: the app's AuthenticationRepository then holds the session every later call carries. */
    fun signIn(phone: String) {
        val auth = graph.walletRepository.get()
        await { auth.authenticate(phone).getOrThrow() }
        await { auth.submitSmsAuthChallengeResult(phone, "123456", AuthChallengeType.SmsVerification("SMS_VERIFICATION")).getOrThrow() }
        check(auth.accessToken != null)
    }
}
