/*
 * Packs a target, an integer selector and an argument into one Runnable, so many unrelated
 * deferred actions can share a class. When run() executes, it casts target and argument to the
 * types the selected branch expects and performs that action. Most branches forward the argument
 * to a listener, observer or callback reached through the target. Apart from the three final
 * fields, nothing is kept between runs, so an instance repeats the same action each time it runs.
 * A target or argument of the wrong type for the chosen branch ends in a ClassCastException.
 */
package app.camera3

import android.graphics.RectF
import android.hardware.camera2.CameraAccessException
import android.os.Build
import android.os.Looper
import android.os.Vibrator
import android.util.Pair

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.iproov.sdk.core.exception.EncoderException

import bus.BusEvent
import bus.BusHandler
import cameraview.CameraPreviewController
import cameraview.CropRegion
import capture.CaptureCallbacks
import capturestate.CaptureState
import completion.PendingCompletion
import encoding.CaptureFlow
import futures.FutureAdapter
import futures.PendingFuture
import haptics.HapticPlayer
import observers.StateObserver
import observing.DataDispatcher
import runtime.Guards
import state.StateUpdate
import video.VideoEventListener
import workers.SerialWorker

import java.util.Objects

/***
 * Runnable that runs one of several actions on [target] and [argument], chosen by [type].
 */
class ActionRunnable(@JvmField val target: Any?,
                     @JvmField val type: Int,
                     @JvmField val argument: Any?) : Runnable {

    /**
     * Runs under the controller's lock so the crop rectangle and the crop region change as one
     * step. When no region exists yet, only the rectangle is stored and the preview is not
     * touched.
     */
    private fun updateCropRect() {
        val controller = target as CameraPreviewController
        val rect = argument as RectF
        synchronized(controller.lock) {
            controller.cropRect = rect
            val region = controller.cropRegion
            if (region != null) {
                // The region is rebuilt from the new rectangle and the configured preview size,
                // and the preview then restarts so the new crop takes effect.
                region.update(CropRegion.fromRect(rect, controller.settings.previewSize))
                try {
                    // A camera access failure or an illegal-state failure from the restart is
                    // reported to the listener with code 1 rather than thrown, so the runnable
                    // completes normally in both cases.
                    controller.restartPreview()
                } catch (e: CameraAccessException) {
                    (controller.listener as CaptureFlow.CameraListener).onError(
                        1,
                        e
                    )
                } catch (e: IllegalStateException) {
                    (controller.listener as CaptureFlow.CameraListener).onError(
                        1,
                        e
                    )
                }
            }
        }
    }

    /**
     * Each branch casts target and argument to its own types, so the caller must pair the selector
     * with matching objects.
     */
    override fun run() {
        when (this.type) {
            0 -> {
                val observer = this.target as StateObserver
                observer.onStateChanged(this.argument as StateUpdate)
            }
            1 -> {
                val completion = this.target as PendingCompletion
                completion.attach(
                    this.argument as FutureAdapter.Completer
                )
            }
            // The argument may be null, in which case only the target's a() is called.
            2 -> {
                val first = this.target as androidx.camera.core.n_2
                val second = this.argument as androidx.camera.core.n_2?
                first.a()
                if (second != null) {
                    second.a()
                }
            }
            4 -> {
                val callbacks = this.target as CaptureCallbacks
                val hasCapturedCallback = callbacks.imageCapturedCallback() != null
                val hasSavedCallback = callbacks.imageSavedCallback() != null
                // Together the two checks require exactly one callback: both set or neither set
                // throws. With only the saved callback set, it gets onError(); with only the
                // captured callback set, the branch just confirms it is non-null.
                if (!hasCapturedCallback || hasSavedCallback) {
                    if (!hasSavedCallback || hasCapturedCallback) {
                        throw IllegalStateException("One and only one callback is allowed.")
                    }
                    val savedCallback = callbacks.imageSavedCallback()
                    Objects.requireNonNull(savedCallback)
                    savedCallback.onError()
                } else {
                    Objects.requireNonNull(callbacks.imageCapturedCallback())
                }
            }
            5 -> {
                Guards.verify(this.target)
                throw NullPointerException()
            }
            7 -> {
                val worker = this.target as ConstraintTrackingWorker
                val innerFuture = this.argument as PendingFuture
                // The check of worker.g and the write to worker.h both happen under the lock on
                // worker.f, so another thread taking that lock cannot change g between them.
                synchronized(worker.f) {
                    if (worker.g) {
                        worker.h.set(
                            androidx.work.c_2.a_2.b_2()
                        )
                    } else {
                        worker.h.setFuture(
                            innerFuture
                        )
                    }
                }
            }
            8 -> {
                val dispatcher = this.target as DataDispatcher
                // The list is passed on as received, and its element types are not checked here.
                val data = this.argument as List<*>
                dispatcher.listener.onData(
                    data
                )
            }
            9 -> {
                val forwarder = this.target as com.google.android.exoplayer2.t_2.a_2
                // The pair's first value must be an Int and its second the source type named
                // below; other values fail the cast before j0 is reached.
                val pair = this.argument as Pair<*, *>
                forwarder.`this$0`.h.j0(
                    pair.first as Int,
                    pair.second as com.google.android.exoplayer2.source.i_2.b_2
                )
            }
            10 -> {
                val dispatcher = this.target as com.google.android.exoplayer2.audio.b_2.a_2
                val error = this.argument as Exception
                dispatcher.b.B(error)
            }
            11 -> {
                val reference = this.target as DefaultDrmSessionManager.c_2
                val format = this.argument as com.google.android.exoplayer2.n_2
                val manager = reference.`this$0`
                // Nothing happens unless manager.p is not 0 and reference.c is false. In that case
                // manager.t must be non-null, because the !! throws otherwise.
                if (manager.p != 0 && !reference.c) {
                    val playbackLooper: Looper = manager.t!!
                    reference.b = manager.f(
                        playbackLooper,
                        reference.a,
                        format,
                        false
                    )
                    // The reference joins manager.n only after reference.b has been assigned from
                    // manager.f on this thread.
                    manager.n.add(
                        reference
                    )
                }
            }
            12 -> {
                val dispatcher = this.target as com.google.android.exoplayer2.drm.c_2.a_2
                (this.argument as com.google.android.exoplayer2.drm.c_2).j0(dispatcher.a, dispatcher.b)
            }
            13 -> {
                Guards.verify(this.target)
                throw NullPointerException()
            }
            14 -> {
                (this.target as VideoEventListener.Dispatcher).let {
                    // The argument is passed as the decoder name; a non-String argument fails the
                    // cast before the listener is called.
                    it.listener.onDecoderReleased(this.argument as String)
                }
            }
            15 -> {
                // Only the entry's key is used, as the handler, and the entry's value is ignored.
                val entry = this.target as Map.Entry<*, *>
                val event = this.argument as BusEvent
                (entry.key as BusHandler).handle(event)
            }
            16 -> {
                val worker = this.target as SerialWorker
                val runnable = this.argument as Runnable
                // prepareRun() runs first on the same thread, so whatever it sets up is in place
                // before the wrapped runnable starts.
                worker.prepareRun()
                runnable.run()
            }
            17 -> updateCropRect()
            18 -> {
                val exception = this.argument as Exception
                val listener = this.target as CaptureFlow.EncoderListener
                val flow = listener.`this$0`
                // The failure is wrapped with the flow's encoder and the original message. It is
                // then reported as an EncoderFailed state rather than rethrown.
                val encoderException = EncoderException(
                    flow.encoder,
                    exception.localizedMessage
                )
                flow.stateListener.onState(
                    CaptureState.EncoderFailed(
                        encoderException
                    )
                )
            }
            else -> {
                // Every type without its own branch, including 3 and 6, lands here and plays a
                // haptic waveform.
                val player = this.target as HapticPlayer
                val waveform = this.argument as HapticPlayer.Waveform
                val sdkInt = Build.VERSION.SDK_INT
                val vibrator: Vibrator = player.vibrator
                // On API 26 and above, the timings and amplitudes go through w1.c and the result
                // goes to vibrate. An IllegalArgumentException on that path is printed and
                // swallowed, so the runnable ends without vibrating.
                if (sdkInt >= 26) {
                    try {
                        vibrator.vibrate(androidx.appcompat.widget.w1.c(waveform.timings,
                            waveform.amplitudes))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                } else {
                    // Below API 26 only the timings are used and the amplitudes are ignored; a
                    // repeat index of -1 plays the pattern once.
                    vibrator.vibrate(
                        waveform.timings, -1,
                        null
                    )
                }
            }
        }
    }
}
