package t3

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import app.onboarding.SignIn
import com.solsario.app.main.SolsarioApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf

/** t3's sign-in: a seeded user of the stand-in bank signs in by phone and SMS code through the app's own repositories. */
object T3Session {
    const val PHONE = "+971500000301"

    val app: SolsarioApplication get() = ApplicationProvider.getApplicationContext()
    val container: ApplicationComponent get() = app.appComponent as ApplicationComponent

    /** Runs [block] off the main thread while the main looper keeps turning (the app's scopes post to it). */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun <T> await(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { withTimeout(20_000) { block() } }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }

    /** Signs [phone] in through the SMS screen, as the app does, and waits until the user's account is the active one. */
    fun signIn(phone: String = PHONE): ApplicationComponent {
        SignIn.verify(SignIn.phone(phone.removePrefix("+971")))
        await { container.apiService.get().awaitActiveAccount() }
        return container
    }
}
