/*
 * Maps UI listener callbacks onto the analytics tracker, always with an empty attribute map. Taps
 * and swipes become monitor actions, a long press starts a view and view() stops one. Parameters
 * and log calls pass straight through.
 */
package analytics.params

import app.diagnostics.AnalyticsTracker
import events.UiGesture
import tracking.UiEventListener

class UiEventTracker(private val analytics: AnalyticsTracker) : UiEventListener {
    override fun tap(viewName: String) =
        analytics.monitor.addAction(UiGesture.TAP, viewName, emptyMap())

    override fun swipe(viewName: String) = analytics.monitor.addAction(UiGesture.SWIPE, viewName, emptyMap())

    /**
     * The view name is passed as both the key and the name of the started view.
     */
    override fun longPress(viewName: String) = analytics.monitor.startView(viewName, viewName, emptyMap())

    override fun setParameter(key: String, value: String?) = analytics.setParameter(key, value)

    override fun view(viewName: String) = analytics.monitor.stopView(emptyMap(), viewName)

    override fun log(priorityLevel: Int, tag: String?, message: String, error: Throwable?) =
        analytics.log(
            priorityLevel,
            tag,
            message,
            emptyMap(),
            error
        )

}
