/*
 * Writes a minimum_supported_version value into the map reached through `activated`. It then asks
 * AppStateRepository, built on a StoreImpl and a ForceUpdateChecker over RemoteConfigRepository,
 * for the app state. The map is cleared after every test so that one test's minimum never reaches
 * the next.
 */
package app.state4

import android.app.Application
import androidx.activity.o_2
import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.RemoteConfigRepository
import com.solsario.app.main.states.AppState
import com.solsario.library.apputils.repositories.AppStateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.FileStorage
import storage.PreferencesStorage
import store.item.StoreImpl

/** Force update: a configured minimum version above this build puts the app in the update-needed state; this build's own number doesn't. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForceUpdateCheckerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val activated get() = o_2.m().f.c

    @After fun clear() = activated.clear()

    private fun appStateWithMinimum(version: String): AppState {
        activated["minimum_supported_version"] = version
        // Dispatchers.Unconfined runs the store's coroutines on the calling thread until they
        // first suspend.
        val store = StoreImpl(FileStorage(app), PreferencesStorage(app), CoroutineScope(Dispatchers.Unconfined))
        return AppStateRepository(store, ForceUpdateChecker(RemoteConfigRepository())).getAppState()
    }

    @Test
    fun aMinimumAboveThisBuildAsksForTheUpdate() {
        // 3923 is one above the value the second test treats as this build's own, so the
        // repository must report the update-needed state.
        assertEquals(AppState.STATE_UPDATE_NEEDED, appStateWithMinimum("3923"))
    }

    @Test
    fun thisBuildsOwnVersionOrNoneIsEnough() {
        assertFalse(appStateWithMinimum("3922") == AppState.STATE_UPDATE_NEEDED)
        activated.clear()
        // With the map cleared, no minimum is configured, and ForceUpdateChecker must report no
        // update on its own, without going through the repository.
        assertFalse(ForceUpdateChecker(RemoteConfigRepository()).isUpdateRequired)
    }
}
