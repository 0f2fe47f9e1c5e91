/*
 * Runs one of four jobs chosen by kind, casting target to the type that job needs. Kind 0 focuses
 * the scanner's camera on the preview's center, kind 1 fails an RpcCall with a timeout, kind 2
 * processes a stored analytics referrer, and any other value fires an RpcHandle's cancel listener.
 * A target of the wrong type for its kind makes the cast throw ClassCastException.
 */
package app.scanner

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.camera.core.FocusMeteringAction
import app.transactions.mapping.AppLogger
import app.measurement.AnalyticsHelper
import app.measurement.AnalyticsTracker
import app.support.IconDrawables
import app.tasks.RpcCall
import app.tasks.RpcHandle
import com.fenvabex.mdr.scanner.ScannerFragment
import java.io.IOException

class DelayedTaskRunnable(
    val kind: Int, val target: Any
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val scanner = this.target as ScannerFragment
                // The width is halved in integers before being added, so x=0 with width 1081 gives
                // 540.
                val centerX = scanner.cameraPreview.x + (scanner.cameraPreview.width / 2)
                val centerY = scanner.cameraPreview.y + (scanner.cameraPreview.height / 2)
                val factory = scanner.cameraPreview.meteringPointFactory
                val point = factory.createPoint(centerX, centerY)
                val focusAction = FocusMeteringAction.Builder(point).build()

                val camera = scanner.camera
                val controlFuture = camera.cameraControl.startFocusAndMetering(focusAction)
                // Without a context, focusing still starts, but the bound and capturing flags are
                // left as they are.
                if (scanner.context != null) {
                    controlFuture.addListener(Runnable {
                        AppLogger.debug("requestFocusToCenterOfFrame-> FocusAndMetering completed.")
                        // The flags are reset on the main looper 500 ms after focusing completes,
                        // not on the executor that ran the listener.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            val s = this.target as ScannerFragment
                            s.isCameraBound = true
                            s.isCapturing = false
                        }, 500L)
                    }, IconDrawables.mainExecutor(scanner.context))
                    return
                }
                return
            }

            1 -> {
                val target = this.target as RpcCall
                // The warning is logged only when trySetException returns true; otherwise this
                // branch ends silently.
                if (target.trySetException(IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response")
                    return
                }
                return
            }

            2 -> {
                val target = (this.target as AnalyticsTracker).referrerState
                val a = target.helper
                AnalyticsHelper.checkInitialized(a.scheduler)
                a.scheduler.checkState()
                val b = target
                // When shouldProcess is false, nothing is logged, cleared or reset.
                if (b.shouldProcess()) {
                    val c = b.isCacheExpired()
                    val entrypointTracker = b.helper.prefs
                    val analytics = b.helper.tracker
                    // When the cache has expired, the stored referrer is dropped and a "_cmpx"
                    // event with "(not set)" source and medium is logged instead.
                    if (c) {
                        AnalyticsHelper.checkPrefsInitialized(entrypointTracker)
                        entrypointTracker.referrer.set(
                            null as String?
                        )
                        val params = Bundle().apply {
                            putString("source", "(not set)")
                            putString("medium", "(not set)")
                            putString("_cis", "intent")
                            putLong("_cc", 1L)
                        }
                        AnalyticsHelper.checkTrackerInitialized(analytics)
                        analytics.logEvent("auto", "_cmpx", params)
                    } else {
                        AnalyticsHelper.checkPrefsInitialized(entrypointTracker)
                        val referrer = entrypointTracker.referrer.get()
                        // An empty or null referrer only produces a debug message, but the
                        // referrer is still cleared below.
                        if (TextUtils.isEmpty(referrer as CharSequence?)) {
                            AnalyticsHelper.checkInitialized(b.helper.logger)
                            b.helper.logger.debug.log("Cache still valid but referrer not found")
                        } else {
                            // Referrer timestamp rounded down to the full hour, minus one hour
                            val timeout =
                                ((entrypointTracker.referrerTimestamp.get() / 3600000) - 1) * 3600000
                            // The hour value above turns a timestamp of 7,200,500 ms into (2 - 1)
                            // × 3,600,000 = 3,600,000, and a timestamp of 0 into -3,600,000.
                            val data = Uri.parse(referrer)
                            val pair = Pair(data.path, Bundle())
                            // A referrer such as "/promo?a=1&b=2" gives origin "/promo" and a
                            // bundle holding a=1 and b=2 plus "_cc"; when there is no path, the
                            // origin falls back to "app".
                            data.queryParameterNames.forEach { paramName ->
                                ((pair.second) as Bundle).putString(paramName,
                                    data.getQueryParameter(paramName))
                            }
                            ((pair.second) as Bundle).putLong("_cc", timeout)
                            val origin = (pair.first) as String?
                            AnalyticsHelper.checkTrackerInitialized(analytics)
                            analytics.logEvent(origin ?: "app", "_cmp", pair.second as Bundle)
                        }
                        entrypointTracker.referrer.set(
                            null as String?
                        )
                    }
                    // Both cache outcomes end with the timestamp reset to 0, so the next run reads
                    // a zero timestamp.
                    AnalyticsHelper.checkPrefsInitialized(entrypointTracker)
                    entrypointTracker.referrerTimestamp.set(
                        0L
                    )
                }
                return
            }

            else -> {
                val target = this.target as RpcHandle
                // The listener, if one is set, is called while target.lock is held, so reading and
                // invoking it cannot interleave with other code that synchronizes on that lock.
                synchronized(target.lock) {
                    target.canceledListener?.onCanceled()
                    return
                }
            }
        }
    }
}
