/*
 * Runs as a loop on its own thread, posting a PingTask to the main-thread handler and waiting up
 * to five seconds for it to run. If it has not run by then, it passes an ANRException built from
 * the main looper's thread to b_2.c.i and then waits with no timeout until the ping runs, so one
 * stall leads to one call. The loop pauses half a second between pings. It ends when stopped is
 * set, the thread is interrupted, or a post fails.
 */
package app.anr

import android.os.Handler
import com.datadog.android.rum.internal.anr.ANRException
import kc.b_2
import kc.d_2

internal class AnrWatchdog(private val mainHandler: Handler) : Runnable {

    /**
     * Volatile so that a write from another thread is seen at the top of the next loop pass.
     */
    @Volatile
    var stopped = false
    private val timeoutMs = 5000L
    private val pollIntervalMs = 500L

    override fun run() {
        while (!Thread.interrupted()) {
            try {
                if (stopped) return

                // Ping the main thread; if it doesn't answer in time, report an ANR and wait until it does.
                val mainPingRunnable = PingTask()
                // Holding the ping's lock before posting means its run cannot call notifyAll until
                // wait has released the lock, so a fast reply is never lost.
                synchronized(mainPingRunnable) {
                    if (!mainHandler.post(mainPingRunnable)) return
                    (mainPingRunnable as java.lang.Object).wait(timeoutMs)
                    if (!mainPingRunnable.responded) {
                        b_2.c.i(
                            "Application Not Responding",
                            d_2.SOURCE,
                            ANRException(mainHandler.looper.thread),
                            emptyMap()
                        )
                        (mainPingRunnable as java.lang.Object).wait()
                    }
                }

                if (pollIntervalMs > 0) Thread.sleep(pollIntervalMs)
            } catch (ignored: InterruptedException) {
                return
            }
        }
    }

    class PingTask : Runnable {

        /**
         * Read and written only while holding the task's own monitor.
         */
        var responded = false

        override fun run() {
            synchronized(this) {
                responded = true
                (this as java.lang.Object).notifyAll()
            }
        }
    }
}
