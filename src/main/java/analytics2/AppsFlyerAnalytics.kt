/*
 * Forwards user identity and events to the AppsFlyer SDK. initialize stores the Application and
 * starts the SDK, identify attaches the user id and type as additional data, and trackEvent logs
 * each event. initialize must run before trackEvent, because application is lateinit.
 */
package analytics2

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.solsario.library.analytics.models.Event
import types.EventType

object AppsFlyerAnalytics : AnalyticsEvent {

    lateinit var application: Application

    internal val appsFlyer by lazy {
        AppsFlyerLib.getInstance()
    }

    override fun identify(distinctId: String?, type: EventType?) {
        val data1 = mapOf("af_customer_user_id" to distinctId)
        // With type null this stays empty, so the merged map carries only af_customer_user_id,
        // whose value may itself be null.
        val data2 = type?.let { mapOf("type" to type.name) } ?: emptyMap()
        val customData = data1 + data2

        appsFlyer.setAdditionalData(customData)
    }

    override fun initialize(application: Application) {
        this.application = application
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, application)
        AppsFlyerLib.getInstance().start(application)
    }

    override fun trackEvent(event: Event) {
        // Null params are sent as an empty map.
        appsFlyer.logEvent(
            application.applicationContext,
            event.name,
            event.params ?: emptyMap()
        )
    }
}
