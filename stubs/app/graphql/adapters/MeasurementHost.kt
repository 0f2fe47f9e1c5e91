// Stand-in: Google Analytics for Firebase's app-measurement internals (R8-merged into ScheduledAction; measurement not served), written from the caller: sessions and events kept in memory, no service.
package app.graphql.adapters

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

class AppHost(val context: Context) {
    val sessionLog = SessionLog()
    val configFlags = ConfigFlags()
    val features = Features()
    val listenerHolder = ListenerHolder()
    val eventSink = EventSink()

    class SessionLog {
        val log = Channel()

        class Channel {
            fun info(message: String) {
                Log.i("FA", message)
            }
        }
    }

    class ConfigFlags {
        val flag = AtomicBoolean(false)
    }

    class Features {
        var sessionActive = false
        val enabled = mutableSetOf<String>()

        fun isSessionActive(): Boolean = sessionActive

        fun isEnabled(appId: String?, flag: String): Boolean = flag in enabled
    }

    class EventSink {
        val events = mutableListOf<Pair<String, Bundle>>()

        /**
         * Only the name and parameters are kept, in memory; the timestamp and origin are dropped
         * and nothing is sent on, unlike the measurement SDK, which records each event with its
         * time and uploads it.
         */
        fun logEvent(timestamp: Long, params: Bundle, origin: String, name: String) {
            events.add(name to params)
        }
    }

    companion object {
        fun requireLogger(log: SessionLog?) {
            checkNotNull(log) { "Component not created" }
        }

        fun requireConfig(flags: ConfigFlags?) {
            checkNotNull(flags) { "Component not created" }
        }

        fun requireEvents(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}

object GooglePayInput {
    const val SESSION_FLAG = "session_engagement"
}

interface Clock {
    fun tick()
}

/** The current screen, added to an event's parameters. */
class ScreenEvent(val name: String?)

class ListenerHolder {
    var listener: Any? = null
    var screen: String? = null

    fun createEvent(current: Boolean): ScreenEvent? = if (current) ScreenEvent(screen) else null
}

object EventUtils {
    fun sendEvent(event: ScreenEvent?, params: Bundle, overwrite: Boolean) {
        if (event?.name != null && (overwrite || !params.containsKey("_sn"))) params.putString("_sn", event.name)
    }
}

class ServiceController(val host: AppHost) {
    var connected: ComponentName? = null

    companion object {
        /** The measurement service is gone: the connection is dropped. */
        fun checkComponent(controller: ServiceController, name: ComponentName) {
            if (controller.connected == name) controller.connected = null
        }
    }
}

class ServiceBinder(val controller: ServiceController)

class SessionTimer(val clock: Any) {
    var lastTime = 0L
    var running = false

    fun start(time: Long, force: Boolean, engaged: Boolean) {
        lastTime = time
        running = true
    }
}

class SessionManager(val host: AppHost, val timer: SessionTimer) {
    var inForeground = true

    fun onBackground() {
        inForeground = false
    }
}

class SessionObserver(val manager: SessionManager)

class BackgroundEvent(val owner: SessionObserver, val sessionStart: Long, val eventTime: Long)
