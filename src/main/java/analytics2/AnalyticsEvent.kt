package analytics2

import android.app.Application
import com.solsario.library.analytics.models.Event
import types.EventType

/**
 * One analytics service (Mixpanel, AppsFlyer) behind analytics.AnalyticsTracker.
 */
interface AnalyticsEvent {
    fun initialize(application: Application)

    fun identify(distinctId: String?, type: EventType?)

    fun trackEvent(event: Event)
}
