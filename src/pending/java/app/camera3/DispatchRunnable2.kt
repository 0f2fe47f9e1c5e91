/*
 * Runnable that packs many small deferred callbacks into one class: the integer kind picks a
 * branch, and that branch casts the untyped first and second fields to the types it needs before
 * calling into them. Nothing is shared between branches and no state changes inside this object,
 * so an instance can be posted to any executor or handler once built. The creator must pair each
 * kind with matching argument types, or run throws a ClassCastException on the first cast that
 * fails.
 */
package app.camera3

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.SurfaceRequest
import androidx.profileinstaller.ProfileInstallerInitializer
import callbackfuture.CallbackFuture
import cameraexec.CompletingTask
import cameraops.PendingOperation
import camerasession.SessionCallbacks
import capture.CaptureController
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import decoder.DecoderStats
import elements.ElementForwarder
import framesync.FrameGate
import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding
import io.intercom.android.sdk.helpcenter.articles.`ArticleFragment$renderContent$1$2`
import java.util.Random
import keyboard.KeyboardRequest
import kotlin.math.max
import overlay.Overlay
import overlay.OverlayView
import overlaymode.OverlayMode
import playerutil.PlatformInfo
import tasks.TaskQueue
import videoevents.VideoEvents

/**
 * Runs one of several small callbacks; [kind] selects which one and
 * [first] and [second] are its arguments.
 */
public class DispatchRunnable2(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : Runnable {

    override fun run() {
        // Any kind not matched below, including 5 and negative values, falls through to the else
        // branch.
        when (this.kind) {
            0 -> {
                (this.first as androidx.camera.core.impl.q_2.c_2).onError()
            }
            1 -> {
                (this.first as SessionCallbacks.Adapter).callback.onReady(this.second as CameraCaptureSession)
            }
            2 -> {
                (this.first as CompletingTask).complete(this.second as CallbackFuture.Completer)
            }
            3 -> {
                val callbackExecutor = this.first as androidx.camera.core.l_2.d_2
                val request = this.second as SurfaceRequest
                val defaults = androidx.camera.core.l_2.q
                // The executor is handed the surface request directly; second must be a
                // SurfaceRequest or the cast above fails before this call.
                callbackExecutor.a(request)
            }
            4 -> {
                this.first as PendingOperation
                throw NullPointerException()
            }
            6 -> {
                val imm = this.first as InputMethodManager
                val request = this.second as KeyboardRequest
                // Flags of 0 ask the input method manager for a plain show request for the
                // request's view.
                imm.showSoftInput(request.view, 0)
            }
            7 -> {
                val initializer = this.first as ProfileInstallerInitializer
                val context = this.second as Context
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt(1000) yields 0 to 999, so with the 5000 added below the post waits
                // between 5000 and 5999 ms, for example 5342 ms when the draw is 342.
                val delay = Random().nextInt(max(1000, 1))
                // The delayed task runs on the main looper through whichever handler was picked
                // above for this SDK level.
                handler.postDelayed(androidx.appcompat.widget.s1_2(6, context), (delay + 5000).toLong())
            }
            8 -> {
                val forwarder = this.first as ElementForwarder
                // A null second throws NullPointerException here, before the forwarder's target is
                // reached.
                val element = this.second!!
                forwarder.target.accept(element)
            }
            9 -> {
                val service: JobService = this.first as JobInfoSchedulerService
                val params = this.second as JobParameters
                val unusedId = JobInfoSchedulerService.a
                // Passing false to jobFinished tells the job scheduler the work is done and should
                // not be rescheduled.
                service.jobFinished(params, false)
            }
            10 -> {
                val listener = this.first as com.google.android.exoplayer2.t_2.a_2
                val pair = this.second as Pair<*, *>
                // The pair's first value must be a boxed Int and its second the source type named
                // below; either wrong type throws when cast.
                listener.`this$0`.h.P(
                    pair.first as Int,
                    pair.second as com.google.android.exoplayer2.source.i_2.b_2
                )
            }
            11 -> {
                val dispatcher = this.first as com.google.android.exoplayer2.audio.b_2.a_2
                val error = this.second as Exception
                val sdkInt = PlatformInfo.sdkInt
                // The exception is handed on unchanged to the dispatcher's b.
                dispatcher.b.j(error)
            }
            12 -> {
                val event = this.first as com.google.android.exoplayer2.drm.c_2.a_2
                (this.second as com.google.android.exoplayer2.drm.c_2).P(event.a, event.b)
            }
            13 -> {
                val dispatcher = this.first as VideoEvents.Dispatcher
                val stats = this.second as DecoderStats
                val sdkInt = PlatformInfo.sdkInt
                // The decoder statistics are forwarded unchanged to the dispatcher's listener.
                dispatcher.listener.onCounters(stats)
            }
            14 -> {
                val callback = this.first as CaptureController.RectCallback
                val rect = this.second as Rect
                // The rectangle listener is told first, before any overlay or gate state changes,
                // so it sees the new rect ahead of those updates.
                callback.`this$0`.rectListener.onRect(rect)
                val controller = callback.`this$0`
                val overlay: Overlay? = controller.overlay
                // Without an overlay both overlay updates are skipped, but the frame gate below is
                // still opened.
                if (overlay != null) {
                    if (controller.session != null) {
                        (overlay as OverlayView).setActive(false)
                    }
                    // This check is independent of the session check, so an enabled overlay can be
                    // deactivated and set to READY in the same run.
                    if (callback.`this$0`.settings.isEnabled()) {
                        (callback.`this$0`.overlay as OverlayView).mode.set(OverlayMode.Value.READY)
                    }
                }
                val gate: FrameGate = callback.`this$0`.frameGate
                // The gate is opened while holding its own monitor, so other code that
                // synchronizes on the gate sees ready as true once it takes the lock.
                synchronized(gate) {
                    gate.ready = true
                }
            }
            15 -> {
                (this.first as TaskQueue).execute(this.second as TaskQueue.Task)
            }
            else -> {
                // Passes the help-center binding and the content callback to the callback class's
                // static a.
                `ArticleFragment$renderContent$1$2`.a(
                    this.first as IntercomFragmentHelpCenterArticleBinding,
                    this.second as `ArticleFragment$renderContent$1$2`
                )
            }
        }
    }
}
