/*
 * Drives GamificationRepository through one process stop to see which transactions get the
 * new-transaction animation and for how long. Only transactions dated after the recorded exit get
 * the 20-second budget, and time that has already passed comes off it. The store and the
 * repository both use Dispatchers.Unconfined, so their coroutine work runs on the test thread and
 * each value read back is already settled.
 */
package com.solsario.app.features.gamification.repositories

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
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
class GamificationRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val store = StoreImpl(FileStorage(app), PreferencesStorage(app), CoroutineScope(Dispatchers.Unconfined))

    @Test
    fun newTransactionAnimationRunsOnlyForTransactionsAfterTheLastExitAndLessOnceShown() {
        val repository = GamificationRepository(store, Dispatchers.Unconfined)
        val before = Date(System.currentTimeMillis() - 60_000)
        // No exit recorded yet: nothing is new.
        assertEquals(Duration.ZERO, repository.watchTransactions("t0", Date()).value)

        // This records the exit time; until it runs, even a transaction dated now is not new.
        repository.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        // This date is a minute after the exit and before is a minute before it, so each falls on
        // its side whatever the clock does during the test.
        val after = Date(System.currentTimeMillis() + 60_000)
        assertEquals(Duration.ZERO, repository.watchTransactions("old", before).value)
        assertEquals(20.seconds, repository.watchTransactions("new", after).value)

        // Shown on screen for a while, then gone: the time shown comes off the budget.
        repository.removeTransaction("new", after)
        // The 50 ms pause makes the elapsed time measurable, so the remaining time must come out
        // under 20 s; the 19 s floor leaves a second of slack.
        Thread.sleep(50)
        repository.storeTransaction("new", after)
        val left = repository.getRemainingTimeout("new", after)
        assertTrue(left < 20.seconds && left > 19.seconds)
    }
}
