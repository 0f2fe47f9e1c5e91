// Stand-in: Google Analytics for Firebase's install-referrer internals (R8-merged into DelayedTaskRunnable; measurement not served), written from the caller: no service, events kept in memory.
package app.measurement

import android.os.Bundle
import android.util.Log
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class AnalyticsTracker(val referrerState: ReferrerState)

class ReferrerState(val helper: AnalyticsHelper, private val cacheMillis: Long = 3_600_000L) {
    /** A referrer timestamp was stored. */
    fun shouldProcess(): Boolean = helper.prefs.referrerTimestamp.get() != 0L

    fun isCacheExpired(): Boolean =
        System.currentTimeMillis() - helper.prefs.referrerTimestamp.get() > cacheMillis
}

class AnalyticsHelper(
    val scheduler: Scheduler = Scheduler(),
    val prefs: ReferrerPrefs = ReferrerPrefs(),
    val tracker: EventLog = EventLog(),
    val logger: MeasurementLogger = MeasurementLogger(),
) {
    class Scheduler {
        fun checkState() {}
    }

    class ReferrerPrefs {
        val referrer = AtomicReference<String?>(null)
        val referrerTimestamp = AtomicLong(0L)
    }

    class EventLog {
        val events = mutableListOf<Triple<String, String, Bundle>>()
        fun logEvent(origin: String, name: String, params: Bundle) {
            events.add(Triple(origin, name, params))
        }
    }

    class MeasurementLogger {
        val debug = Channel()

        class Channel {
            fun log(message: String) {
                Log.d("FA", message)
            }
        }
    }

    companion object {
        fun checkInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }

        fun checkPrefsInitialized(prefs: ReferrerPrefs?) = checkInitialized(prefs)

        fun checkTrackerInitialized(tracker: EventLog?) = checkInitialized(tracker)
    }
}
