/*
 * Routes callbacks from several libraries through one class: each override casts target to the
 * object it acts on, so a kind and target that don't match fail with ClassCastException. The
 * overrides refresh a receive screen's account data, derive vsync timing from a display, apply an
 * inverse transfer curve, dispatch player listener events, chain remote settings loading and
 * finish crash report sending.
 */
package app.util3

import android.util.Log
import android.view.Display
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import colorspace.DoubleTransform
import colorspace.TransferFunction
import com.iproov.sdk.graphics.iproov.OpenGLRenderer
import com.solsario.app.features.wallet.fragments.ReceiveFragment
import config.ActivationContinuation
import config.RemoteSettings
import crashreports.CrashReport
import crashreports.ReportSender
import mapping.toAccountType
import playback.PlaybackSnapshot
import tasks.SuccessHandler
import tasks.TaskContinuation
import tasks.TaskOps
import tasks.TaskResult
import util.ListenerList
import util.Logger
import video.FrameReleaseHelper
import kotlin.math.pow

/**
 * Shared callback implementing several single-method interfaces; each method casts [target]
 * to the type it works on, and [kind] selects the event dispatched by [invoke].
 */
class CallbackAdapter(val kind: Int, val target: Any) :
    androidx.camera.core.m_2.e_2,
    DoubleTransform,
    ListenerList.Event<com.google.android.exoplayer2.w_2.c_2>,
    FrameReleaseHelper.DisplayWatcher.Listener,
    TaskContinuation<Any?, Any?>,
    SuccessHandler<Any?, Any?>,
    OpenGLRenderer.a_2,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val fragment = target as ReceiveFragment
        val viewModel = fragment.binding.header.content.accountView.viewModel
        // With no current account the type selection is left as it is; the balances are refreshed
        // either way.
        val accountType = viewModel.accountSource.currentAccount()?.toAccountType()
        if (accountType != null) {
            viewModel.accountTypeSelection.select(accountType)
        }
        viewModel.balances.loader.refresh()
        // The spinner is cleared as soon as refresh() returns.
        fragment.binding.swipeRefresh.isRefreshing = false
    }

    override fun updateFrameReleaseTime(display: Display?) {
        val helper = target as FrameReleaseHelper
        var durationNs: Long
        var offsetNs: Long
        if (display != null) {
            // At 60 Hz, 1E9 / 60 gives 16666666 ns, and the offset is 80% of that, 13333332 ns
            // after integer division.
            durationNs = (1E9 / display.refreshRate).toLong()
            helper.vsyncDurationNs = durationNs
            offsetNs = durationNs * 80L / 100L
            helper.vsyncOffsetNs = offsetNs
        } else {
            Logger.log("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both fields get the same fixed value instead of a measured one.
            durationNs = -9223372036854775807L
            offsetNs = -9223372036854775807L
            helper.vsyncDurationNs = durationNs
            helper.vsyncOffsetNs = offsetNs
        }
    }

    override fun transform(x: Double): Double {
        val function = target as TransferFunction
        val breakpoint = function.breakpoint
        // Inputs at or above slope times breakpoint use the power curve and others use the linear
        // part; for example, a slope of 2 and a breakpoint of 0.1 put the cut at 0.2, so 0.1 maps
        // to 0.05.
        val threshold = function.linearSlope * breakpoint
        return if (x >= threshold)
            (x.pow(1.0 / function.gamma) - function.offset) / function.scale
        else
            x / function.linearSlope
    }

    override fun invoke(listener: com.google.android.exoplayer2.w_2.c_2) {
        // Kind 4 reads the playback state from a snapshot; every other kind treats target as a
        // list.
        when (kind) {
            4 -> {
                val snapshot = target as PlaybackSnapshot
                listener.E(snapshot.playbackState)
                return
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val items = target as List<Nothing>
                listener.S(items)
                return
            }
        }
    }

    override fun onSuccess(result: Any?): TaskResult<Any?> {
        val settings = target as RemoteSettings
        result as Void?
        val first = settings.primaryStore.load()
        val second = settings.secondaryStore.load()
        // Both stores start loading before whenAll waits on them, and the continuation runs on the
        // settings executor with both loads.
        return TaskOps.whenAll(first, second).continueWithTask(settings.executor, ActivationContinuation(settings, first, second))
    }

    override fun onComplete(task: TaskResult<Any?>): Any? {
        target as ReportSender
        val succeeded: Boolean
        if (task.isSuccessful()) {
            val report = task.getResult() as CrashReport
            report.identifier()
            Log.isLoggable("FirebaseCrashlytics", 3)
            val file = report.getFile()
            // A failed delete only logs a warning; the task still counts as succeeded.
            if (file.delete()) {
                file.path
                Log.isLoggable("FirebaseCrashlytics", 3)
            } else {
                Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: ${file.path}", null)
            }
            succeeded = true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException())
            succeeded = false
        }
        // The Boolean is boxed as the task's result and is true only for a successful task.
        return succeeded
    }
}
