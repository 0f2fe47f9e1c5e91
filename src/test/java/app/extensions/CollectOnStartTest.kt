/*
 * Checks collectOnStart using a fragment that starts collecting a shared flow while building its
 * view. After the host activity goes through two stop-and-restart cycles, one emitted value must
 * reach the handler once, not once per start.
 */
package app.extensions

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** collectOnStart: a screen started again (the app back from the background) handles each value once, as the lock screen its failed passcode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectOnStartTest {

    class Screen : Fragment() {
        /**
         * An extra buffer of one lets tryEmit accept a value without suspending, so the test can
         * emit from its own thread.
         */
        val values = MutableSharedFlow<Int>(extraBufferCapacity = 1)
        val handled = mutableListOf<Int>()

        /**
         * collectOnStart is called only once, when the view is created; the later starts must not
         * add collectors of their own.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).also { collectOnStart(this, { handled += it }, values) }
    }

    @Test
    fun aRestartedScreenHandlesEachValueOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = Screen().also { activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        // Two full background-and-return cycles, on top of the first start.
        repeat(2) { activity.pause().stop().restart().resume() }

        screen.values.tryEmit(1)
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one entry: with a collector per start, the value would have been recorded three
        // times, once for the first start and once for each restart.
        assertEquals(listOf(1), screen.handled)
    }
}
