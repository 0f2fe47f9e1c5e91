/*
 * Combines several unrelated callback interfaces in one class: kind selects the branch, and target
 * is cast to whatever that branch needs. A mismatched kind and target therefore fails with a
 * ClassCastException only when the callback actually runs.
 */
package app.dispatch

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import app.camera3.ActionRunnable
import app.color.DoubleTransform
import app.color.TransferParams
import app.events.EventDispatch
import app.notify.Notifier
import app.pipeline.ProcessorPipeline
import app.playback.PlaybackListener
import app.surface.SurfaceOutputHolder
import com.google.android.exoplayer2.i_2
import com.google.android.exoplayer2.w_2
import kotlin.math.pow

private class TaskDispatcher(
    private val kind: Int,
    private val target: Any
) : CallbackToFutureAdapter.Resolver<Void>,
    DoubleTransform,
    InputConnectionCompat.OnCommitContentListener,
    Notifier.Callback,
    EventDispatch.Event {

    /**
     * The returned string is the future's debug tag. Kind 0 hands the completer to an
     * ActionRunnable on the control's executor. Kind 1 stores it under pipeline.lock. Any other
     * kind stores it on a SurfaceOutputHolder.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): String =
        when (kind) {
            0 -> {
                val control = target as CaptureOptionsControl
                control.executor.execute(ActionRunnable(control, 1, completer))
                "clearCaptureRequestOptions"
            }

            1 -> {
                val pipeline = target as ProcessorPipeline
                synchronized(pipeline.lock) {
                    pipeline.closeCompleter = completer; "CaptureProcessorPipeline-close"
                }
            }

            else -> {
                (target as SurfaceOutputHolder).closeCompleter = completer; "SurfaceOutputImpl close future complete"
            }
        }

    /**
     * The URI read permission is requested only on API 25+ and only when the grant flag is set. If
     * that request fails, the method returns false. The caller's bundle is copied rather than
     * modified. The method returns true only when the view consumes all of the content, meaning
     * nothing is left over.
     */
    override fun onCommitContent(content: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val editor = target as View
        var extras = opts
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = content.unwrap() as InputContentInfo?
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val builder = ContentInfoCompat.Builder(
            ClipData(content.description, ClipData.Item(content.contentUri)),
            ContentInfoCompat.SOURCE_INPUT_METHOD
        )

        builder.setLinkUri(content.linkUri)
        builder.setExtras(extras)

        return ViewCompat.performReceiveContent(editor, builder.build()) == null
    }

    /**
     * Piecewise: at or above e·d it returns ((x−f)^(1/a)−c)/b, below that it returns (x−g)/d. With
     * a=2, b=1, c=f=g=0, d=1 and e=0.5, the threshold is 0.5. So x=0.81 gives √0.81 = 0.9, and
     * x=0.25 gives 0.25.
     */
    override fun transform(x: Double): Double {
        val params = target as TransferParams
        return if (x >= params.e * params.d) {
            ((x - params.f).pow(1.0 / params.a) - params.c) / params.b
        } else {
            (x - params.g) / params.d
        }
    }

    /**
     * Only kind 7 uses target, passing it to the listener. Every other kind ignores target and
     * calls onPlaybackEvent.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            7 -> {
                val exoPlayer = target as i_2
                (listener as w_2.c_2).F(exoPlayer)
            }

            else -> (listener as PlaybackListener).onPlaybackEvent()
        }
    }
}
