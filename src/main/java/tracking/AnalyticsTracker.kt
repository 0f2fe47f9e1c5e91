package tracking

import analytics2.AnalyticsEvent
import com.solsario.library.analytics.models.Event
import analytics.AnalyticsTracker as Tracker

/**
 * The same tracker as analytics.AnalyticsTracker, under the name these callers import.
 */
object AnalyticsTracker {

    val analytics: List<AnalyticsEvent> get() = Tracker.analytics

    var onLog: (String) -> Unit
        get() = Tracker.onLog
        set(value) {
            Tracker.onLog = value
        }

    @JvmStatic
    fun track(event: Event) = Tracker.track(event)
}
