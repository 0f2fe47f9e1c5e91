/*
 * Checks that collecting dates emits the current Date at once and again on each
 * ACTION_TIME_CHANGED broadcast, with a TimeSetReceiver registered only while the collection runs.
 * Each test collects into an unlimited Channel from an Unconfined coroutine and takes the first
 * date. It then sends the broadcast, idles the main looper so the receiver runs, and takes a
 * second date. The second test reaches the same code through flow { }.
 */
package app.lifecycle

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateFlowCollectorTest {

    @Test
    fun timeChangeBroadcastEmitsTheDateAgainUntilTheCollectorEnds() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val dates = Channel<Date>(Channel.UNLIMITED)
        // Unconfined runs the collector on the test thread up to its first suspension, so the
        // receiver is registered before the first receive; awaitCancellation keeps the job open
        // until cancel.
        val job = launch(Dispatchers.Unconfined) {
            FlowCollector<Date> { dates.send(it) }.collectDates(app)
            awaitCancellation()
        }
        dates.receive()
        // Exactly one TimeSetReceiver: collecting once must register the receiver once.
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is TimeSetReceiver })

        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        // Robolectric delivers the broadcast on the main looper; without idling it, the next
        // receive waits forever.
        shadowOf(Looper.getMainLooper()).idle()
        dates.receive()

        job.cancel()
        job.join()
        // Once the job is cancelled and joined, no TimeSetReceiver may be left registered.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is TimeSetReceiver })
    }

    @Test
    fun dateFlowEmitsTheDateAgainOnATimeChange() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val dates = Channel<Date>(Channel.UNLIMITED)
        // Collected as the statistics repository collects it: through flow { }.
        val job = launch(Dispatchers.Unconfined) {
            // DateFlowCollector(app) is passed as the flow builder's block, so it runs with the
            // flow's own collector as receiver.
            flow(DateFlowCollector(app)).collect { dates.send(it) }
            awaitCancellation()
        }
        dates.receive()

        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        dates.receive()

        job.cancel()
        job.join()
    }
}
