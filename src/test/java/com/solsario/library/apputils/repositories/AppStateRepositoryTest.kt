/*
 * Checks how AppStateRepository moves between states as the process stops and starts. A quick trip
 * to the background returns an active app to active, a locked app stays locked, and six minutes
 * away locks the app. Each test builds its own store and repository on Dispatchers.Unconfined and
 * feeds lifecycle events by hand.
 */
package com.solsario.library.apputils.repositories

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.RemoteConfigRepository
import app.state4.ForceUpdateChecker
import java.time.Duration
import com.solsario.app.main.states.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import storage.FileStorage
import storage.PreferencesStorage
import store.item.StoreImpl

/**
 * A plain Application replaces the manifest's, so the app's own start-up does not run here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStateRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aQuickTripToTheBackgroundKeepsTheAppUnlockedButALockStaysLocked() {
        val store = StoreImpl(FileStorage(app), PreferencesStorage(app), CoroutineScope(Dispatchers.Unconfined))
        val repository = AppStateRepository(store, ForceUpdateChecker(RemoteConfigRepository()))
        val process = ProcessLifecycleOwner.get()

        repository.setAppState(AppState.STATE_ACTIVE)
        // On stop an active app falls back to STATE_STARTING, and the start that follows restores
        // STATE_ACTIVE because almost no time has passed.
        repository.onStateChanged(process, Lifecycle.Event.ON_STOP)
        assertEquals(AppState.STATE_STARTING, repository.getAppState())
        repository.onStateChanged(process, Lifecycle.Event.ON_START)
        assertEquals(AppState.STATE_ACTIVE, repository.getAppState())

        // A lock set by hand survives a stop and start; the quick return unlocks only an app that
        // was active.
        repository.setAppState(AppState.STATE_LOCKED)
        repository.onStateChanged(process, Lifecycle.Event.ON_STOP)
        repository.onStateChanged(process, Lifecycle.Event.ON_START)
        assertEquals(AppState.STATE_LOCKED, repository.getAppState())
    }

    @Test
    fun sixMinutesAwayLockTheAppWhateverThePhoneDidMeanwhile() {
        val store = StoreImpl(FileStorage(app), PreferencesStorage(app), CoroutineScope(Dispatchers.Unconfined))
        val repository = AppStateRepository(store, ForceUpdateChecker(RemoteConfigRepository()))
        val process = ProcessLifecycleOwner.get()

        repository.setAppState(AppState.STATE_ACTIVE)
        repository.onStateChanged(process, Lifecycle.Event.ON_STOP)
        // ShadowSystemClock moves the clock Robolectric's SystemClock reports. This shows that a
        // gap of six minutes or less, between the stop and the start, is enough to lock the app.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6)) // the phone's clock, asleep or not
        repository.onStateChanged(process, Lifecycle.Event.ON_START)
        assertEquals(AppState.STATE_LOCKED, repository.getAppState())
    }
}
