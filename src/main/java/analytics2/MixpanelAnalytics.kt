/*
 * Sends identity and events through one Mixpanel instance. initialize creates that instance, and
 * it must run before identify or trackEvent because mixpanel is lateinit.
 */
package analytics2

import android.annotation.SuppressLint
import android.app.Application
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solsario.library.analytics.models.Event
import types.EventType

object MixpanelAnalytics : AnalyticsEvent {

    @SuppressLint("StaticFieldLeak")
    lateinit var mixpanel: MixpanelAPI

    override fun identify(distinctId: String?, type: EventType?) {
        with(mixpanel) {
            identify(distinctId)
            // The same id is also saved as the accountId people property.
            people.set("accountId", distinctId)

            // A null type gives an empty map, so setMap adds no type property.
            val customData = type?.let { mapOf("type" to it.name) } ?: emptyMap()
            people.setMap(customData)
        }
    }

    override fun initialize(application: Application) {
        mixpanel = MixpanelAPI.getInstance(application, "YOUR_MIXPANEL_TOKEN", false)
    }

    override fun trackEvent(event: Event) {
        with(mixpanel) {
            // params go through as they are, even when null.
            trackMap(event.name, event.params)
        }
    }
}
