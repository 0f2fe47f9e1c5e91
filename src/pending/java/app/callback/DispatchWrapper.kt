/*
 * One callback class serves several listener and function interfaces. The kind value picks the
 * branch in apply, then and invoke, while the other methods ignore kind and cast target to the one
 * type they expect. Every branch casts target, and sometimes the argument, without checking. A
 * kind paired with the wrong target therefore fails with ClassCastException at call time.
 */
package app.callback

import analytics.BundleListener
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import androidx.camera.view.PreviewView
import androidx.fragment.app.h0_2
import arch.MapFunction
import callbacks.EventCallback
import colorspace.CurveFunction
import colorspace.CurveParameters
import com.fenvabex.mfl.face.Result
import com.fenvabex.mfl.face.SDK
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.source.rtsp.b_2
import com.google.android.exoplayer2.w_2
import com.google.firebase.abt.AbtException
import configstore.ConfigContainer
import eventlog.DroppedEvent
import face.FaceCapture
import futures.FutureAdapter
import kotlinx.coroutines.launch
import listeners.ListenerList
import media.MediaInfo
import org.json.JSONArray
import org.json.JSONException
import persistence.EventStore
import playback.PlaybackSnapshot
import relay.BundleRelay
import remoteconfig.RemoteConfig
import tasks.TaskContinuation
import tasks.TaskFactory
import tasks.TaskHandle
import java.util.concurrent.CountDownLatch

/**
 * Shared callback object; [kind] selects which behaviour runs and [target] is the captured object.
 */
class DispatchWrapper(@JvmField val kind: Int, @JvmField val target: Any) : MapFunction, FutureAdapter.Resolver, CurveFunction, h0_2, EventStore.Transform, ListenerList.Event, b_2.a_2, BundleListener, TaskContinuation, SDK.CompletionHandler {

    override fun attachCompleter(completer: FutureAdapter.Completer): String {
        val implementation = target as androidx.camera.view.e_2
        // This stores the completer on the target and returns a fixed label string, not a result.
        implementation.k.set(completer)
        return "textureViewImpl_waitForNextFrame"
    }

    override fun apply(t: Any?): Any? {
        when (kind) {
            0 -> {
                val observer = target as androidx.camera.view.a_2
                observer.a(PreviewView.f_2.STREAMING)
                return null
            }

            else -> {
                // For any kind other than 0, each cursor row gives a count in column 0 and a name
                // in column 1, and each row is recorded as dropped for reaching max retries.
                val eventStore = target as EventStore
                val cursor = t as Cursor
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val name = cursor.getString(1)
                    eventStore.recordDropped(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, name)
                }
                return null
            }
        }
    }

    override fun evaluate(x: Double): Double {
        val parameters = target as CurveParameters
        // This is a piecewise curve, a power segment from e upward and a line below it. Example:
        // with a=2, b=1, c=0, f=0, d=0.5, g=0 and e=1, x=3 gives 9 and x=0.5 gives 0.25. A
        // negative base with a fractional a makes Math.pow return NaN.
        return if (x >= parameters.e) {
            Math.pow(parameters.b * x + parameters.c, parameters.a) + parameters.f
        } else {
            parameters.d * x + parameters.g
        }
    }

    override fun then(task: TaskHandle): Any? = when (kind) {
        11 -> {
            // Kind 11 only releases one waiter on the latch.
            val latch = target as CountDownLatch
            latch.countDown()
            null
        }

        else -> {
            val remoteConfig = target as RemoteConfig
            if (task.isSuccessful()) {
                val cacheClient = remoteConfig.fetchedCache
                // The cache task is swapped to a completed null task under the cache's own lock,
                // and storage is cleared outside it.
                synchronized(cacheClient) { cacheClient.cachedTask = TaskFactory.completed(null) }
                cacheClient.storage.clear()
                if (task.getResult() != null) {
                    val experiments: JSONArray = (task.getResult() as ConfigContainer).abtExperiments
                    val experimentHelper = remoteConfig.experimentHelper
                    if (experimentHelper != null) {
                        // Parse and update failures are only logged, so a successful task still
                        // yields true.
                        try {
                            experimentHelper.updateExperiments(RemoteConfig.parseExperiments(experiments))
                        } catch (e: JSONException) {
                            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                        } catch (e: AbtException) {
                            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                        }
                    }
                } else {
                    Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                }
                true
            } else false
        }
    }

    override fun b(bundle: Bundle, key: String) {
        val function2 = target as Function2<String, Bundle, Unit>
        // The arguments are passed on in reverse order, with the key first.
        function2.invoke(key, bundle)
    }

    override fun onBundle(bundle: Bundle) {
        (target as BundleRelay).listener.onBundle(bundle)
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 5, 6 and 7 each cast p1 to the same type and call a different member with data
            // from target. Any other kind treats p1 as an EventCallback.
            5 -> {
                val snapshot = target as PlaybackSnapshot
                (p1 as w_2.c_2).X(snapshot.state)
                return
            }

            6 -> {
                val player = target as k_2
                (p1 as w_2.c_2).D(player.N)
                return
            }

            7 -> {
                val info = target as MediaInfo
                (p1 as w_2.c_2).x(info)
                return
            }

            else -> (p1 as EventCallback).onEvent()
        }
    }

    override fun onCompleted(result: Result) {
        val capture = target as FaceCapture
        val portraits = result.bestFaceResult?.portraits
        // handleResult runs in the capture's coroutine scope, so onCompleted returns before it
        // finishes. Portraits is null when there is no best face result.
        capture.scope.launch { capture.handleResult(result, portraits) }
    }
}
