package app.flags

import com.datadog.android.rum.GlobalRum

/**
 * Hands a feature flag's latest value to the RUM monitor's global attributes.
 */
object FlagNotifier {
    fun notifyFlag(value: Any?, name: String) = GlobalRum.addAttribute(name, value)
}
