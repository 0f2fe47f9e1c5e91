/*
 * Types a word into the GIF view model's query and polls until its state is loaded. It then checks
 * the three results for that word, by file name and in order.
 */
package app.gifs.viewmodel

import android.os.Looper
import app.common.DataState
import app.onboarding.SignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StandIns
import java.time.Duration

/** GIF search: a typed word lists the GIF service's matches for it. */
@RunWith(RobolectricTestRunner::class)
class GifViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun searchingAWordListsItsGifs() {
        val gifs = SignIn.screens().create(GifViewModel::class.java)
        gifs.query.value = "party"
        // The condition block also moves the main clock on by 100 ms each time it is checked.
        SignIn.awaitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the search waits for typing to pause
            gifs.stateFlow.value is DataState.DataStateLoaded
        }
        // Results are compared by the last path segment of each URI, in order.
        assertEquals(listOf("party-1.gif", "party-2.gif", "party-3.gif"), gifs.stateFlow.value.listItems.map { it.uri.lastPathSegment })
    }
}
