package app.analytics

import analytics2.AnalyticsEvent
import com.solsario.library.analytics.models.Event
import analytics.AnalyticsTracker as Tracker

/**
 * The same tracker as analytics.AnalyticsTracker, under the name these callers import.
 */
object AnalyticsTracker {

    @JvmField
    val events: List<AnalyticsEvent> = Tracker.events

    @JvmStatic
    fun track(event: Event) = Tracker.track(event)

    fun trackEvent(event: Event) = Tracker.trackEvent(event)

    fun log(event: Event) = Tracker.log(event)

    operator fun plusAssign(event: Event) = Tracker.track(event)
}
