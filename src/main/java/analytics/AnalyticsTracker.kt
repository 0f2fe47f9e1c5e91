package analytics

import analytics2.AnalyticsEvent
import analytics2.AppsFlyerAnalytics
import analytics2.MixpanelAnalytics
import com.solsario.library.analytics.models.Event

/**
 * The app's analytics facade: every event goes to each tracker in [trackers], and a line for it to [onLog].
 */
object AnalyticsTracker {

    /**
     * Mixpanel, then AppsFlyer.
     */
    @JvmField
    val trackers: List<AnalyticsEvent> = listOf(MixpanelAnalytics, AppsFlyerAnalytics)

    @JvmField
    val events: List<AnalyticsEvent> = trackers

    val analytics: List<AnalyticsEvent> get() = trackers

    var onLog: (String) -> Unit = {}

    @JvmStatic
    fun track(event: Event) {
        onLog("Tracking event: ${event.name} ${event.params.orEmpty()}")
        trackers.forEach { it.trackEvent(event) }
    }

    fun trackEvent(event: Event) = track(event)

    fun trackAnalytics(event: Event) = track(event)

    fun logEvent(event: Event) = track(event)

    fun log(event: Event) = track(event)

    operator fun plusAssign(event: Event) = track(event)
}
