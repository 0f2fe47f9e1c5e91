// Stand-in: renamed Datadog RUM global attributes (add(value, key) = GlobalRum.addAttribute(key, value)), handed on to it.
package events

import com.datadog.android.rum.GlobalRum

object FlagNotifier {
    fun add(value: Any?, key: String) = GlobalRum.addAttribute(key, value)
}
