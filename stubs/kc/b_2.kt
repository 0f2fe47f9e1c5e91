// Stand-in: minified name of Datadog's GlobalRumMonitor; c = the registered monitor, its i = addError, handed on to
// the Datadog stand-in's RumMonitor.
package kc

import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumMonitor

object b_2 {
    @JvmField
    val c = Monitor(RumMonitor())

    class Monitor(val monitor: RumMonitor) {
        fun i(message: String, source: RumErrorSource, throwable: Throwable, attributes: Map<String, Any?>) =
            monitor.addError(message, source, throwable, attributes)
    }
}
