package analytics

import com.solsario.library.analytics.models.Event

/** Publishes an analytics event through [AnalyticsTracker]. */
object AnalyticsPublisher {
    fun publish(event: Event) = AnalyticsTracker.track(event)
}
