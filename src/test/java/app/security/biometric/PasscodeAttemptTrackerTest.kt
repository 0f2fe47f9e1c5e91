/*
 * Checks PasscodeAttemptTracker over a StoreImpl backed by file and preferences storage, with an
 * Unconfined scope so store work starts on the calling thread. Each step builds a fresh store and
 * tracker, so a count set by one tracker must be read back from storage by the next. Counts 0 and
 * 2 leave it unlocked and 3 locks it. The last step sets 3 on the same tracker that then reads
 * isLocked.
 */
package app.security.biometric

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.FileStorage
import storage.PreferencesStorage
import store.item.StoreImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasscodeAttemptTrackerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun store() = StoreImpl(FileStorage(app), PreferencesStorage(app), CoroutineScope(Dispatchers.Unconfined))

    @Test
    fun unlockLocksAtTheThirdFailedAttemptAndTheCountOutlivesTheStore() {
        assertFalse(PasscodeAttemptTracker(store()).isLocked)

        // A fresh tracker per step: the count has to reach storage, not just the instance that set
        // it.
        PasscodeAttemptTracker(store()).setPasscodeAttemptsCount(2)
        assertFalse(PasscodeAttemptTracker(store()).isLocked)

        PasscodeAttemptTracker(store()).setPasscodeAttemptsCount(3)
        assertTrue(PasscodeAttemptTracker(store()).isLocked)

        // The app's one shared tracker sees each new count (the lock screen checks it right after a failure).
        PasscodeAttemptTracker(store()).setPasscodeAttemptsCount(0)
        val shared = PasscodeAttemptTracker(store())
        shared.setPasscodeAttemptsCount(3)
        assertTrue(shared.isLocked)
    }
}
