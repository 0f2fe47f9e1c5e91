package diagnostics

import android.content.Context
import com.datadog.android.log.Logger
import com.datadog.android.rum.RumMonitor
import java.util.concurrent.ConcurrentHashMap

/**
 * The remote log (Datadog): the parameters and user attributes set here go with every log sent.
 */
class RemoteLogger(context: Context) {

    val logger: Logger = Logger.Builder().setName(context.packageName).build()

    /** The RUM monitor: user actions and screen views. */
    val monitor = RumMonitor()

    /** The feature flags' latest values, by name. */
    val flagCache = FlagCache()

    /** Device values (e.g. the font scale) every log carries besides the logger's attributes. */
    val properties = Properties()

    /** A null value removes the parameter. */
    fun setParameter(key: String, value: String?) {
        if (value == null) logger.removeAttribute(key) else logger.addAttribute(key, value)
    }

    fun log(priority: Int, tag: String?, message: String, attributes: Map<String, Any?>, throwable: Throwable?) {
        val all = properties.values + attributes
        logger.log(priority, message, throwable, if (tag == null) all else all + ("tag" to tag))
    }

    class Properties {
        val values: MutableMap<String, Any> = ConcurrentHashMap()
    }

    class FlagCache {
        val flags: MutableMap<String, Boolean> = ConcurrentHashMap()
    }
}
