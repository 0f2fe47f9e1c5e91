/*
 * Runs one of several deferred jobs chosen by taskId, casting target to the type that job needs,
 * so a target of the wrong type throws ClassCastException. Ids 0 to 5 have their own branches, and
 * every other id force-releases a wake lock.
 */
package app.scanner

import android.content.ComponentName
import android.os.Bundle
import android.util.Log
import android.view.View
import app.graphql.adapters.AppHost
import app.graphql.adapters.BackgroundEvent
import app.graphql.adapters.Clock
import app.graphql.adapters.EventUtils
import app.graphql.adapters.GooglePayInput
import app.graphql.adapters.ListenerHolder
import app.graphql.adapters.ServiceBinder
import app.graphql.adapters.ServiceController
import binding.ApplePayInput
import com.fenvabex.mdr.scanner.ScannerFragment
import scheduling.Scheduler
import wakelock.WakeLockRef

class ScheduledAction(val taskId: Int, val target: Any) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val t = target as ScannerFragment
                // The hint image is hidden only if it is currently visible, and its animation is
                // cleared first.
                if (t.ivHintImage.visibility == View.VISIBLE) {
                    t.ivHintImage.clearAnimation()
                    t.ivHintImage.visibility = View.INVISIBLE
                }
            }

            1 -> {
                val t = target as ApplePayInput
                // The state test and the fail call run under the target's monitor, so no other
                // code synchronized on it can change the state between the two.
                synchronized(t) {
                    if (t.state == 1) {
                        t.fail(1, "Timed out while binding")
                    }
                }
            }

            2 -> (target as Scheduler).flush()
            3 -> (target as ListenerHolder).listener = null
            4 -> {
                val t = target as ServiceBinder
                val controller = t.controller
                val context = controller.host.context
                ServiceController.checkComponent(
                    controller,
                    ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService")
                )
            }

            5 -> {
                val t = target as BackgroundEvent
                val observer = t.owner  // Extract the observer
                val sessionManager = observer.manager
                sessionManager.onBackground()
                val managerHost = sessionManager.host
                val log = managerHost.sessionLog
                AppHost.requireLogger(log)
                log.log.info("Application going to the background")
                val appMeasurement = managerHost.configFlags
                AppHost.requireConfig(appMeasurement)
                appMeasurement.flag.set(true)
                val bundle = Bundle()
                // Engagement time is added only when no session is active and the flag is on; for
                // example, lastTime 1000 and sessionStart 4000 put 3000 under "_et" and move
                // lastTime to 4000.
                if (!managerHost.features.isSessionActive()) {
                    val timer = sessionManager.timer
                    val sessionStart = t.sessionStart
                    (timer.clock as Clock).tick()
                    var engaged = true
                    if (managerHost.features.isEnabled(null, GooglePayInput.SESSION_FLAG)) {
                        val lastTime = timer.lastTime
                        timer.lastTime = sessionStart
                        bundle.putLong("_et", sessionStart - lastTime)
                        val listenerHolder = managerHost.listenerHolder
                        AppHost.requireEvents(listenerHolder)
                        val event = listenerHolder.createEvent(true)
                        EventUtils.sendEvent(
                            event,
                            bundle, true
                        )
                    } else {
                        // When the flag is off, no engagement event is sent, and timer.start
                        // receives false for the last argument.
                        engaged = false
                    }

                    sessionManager.timer.start(sessionStart, false, engaged)
                }
                // The "_ab" event is always logged with this bundle, which holds "_et" only when
                // the branch above filled it.
                val eventSink = managerHost.eventSink
                AppHost.requireEvents(eventSink)
                eventSink.logEvent(
                    t.eventTime,
                    bundle,
                    "auto",
                    "_ab"
                )
            }

            else -> forceReleaseOnTimeout()
        }
    }

    /**
     * Runs entirely under the wake lock's own lock and does nothing if the lock is not held; after
     * releaseHolders, a lock that is still held gets refCount set to 1 followed by one more
     * release call.
     */
    private fun forceReleaseOnTimeout() {
        val wakeLock = target as WakeLockRef
        synchronized(wakeLock.lock) {
            if (!wakeLock.isHeld()) {
                return@synchronized
            }
            Log.e(
                "WakeLock",
                wakeLock.tag.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **"
            )
            wakeLock.releaseHolders()
            if (!wakeLock.isHeld()) {
                return@synchronized
            }
            wakeLock.refCount = 1
            wakeLock.release()
        }
    }

}
