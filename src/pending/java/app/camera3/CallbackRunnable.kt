/*
 * Runs one deferred callback: the constructor stores a receiver, an integer selector and one
 * payload, and run() picks a branch by the selector, casts both objects to the types that branch
 * expects and calls into them. Instances share no state except the static counter and executor
 * used by the audio-track release branch and whatever locks a branch takes on its target. Any
 * selector without its own branch, including 8 and negative values, falls through to the final
 * branch, so kind, target and argument must be built as a matching triple or a ClassCastException
 * is thrown.
 */
package app.camera3

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.media.AudioTrack
import android.net.Uri
import android.util.Pair
import android.view.Surface
import android.view.View
import android.webkit.WebView
import androidx.camera.core.`m_2$b`
import androidx.room.`l_2$a`
import androidx.room.`l_2$b`
import com.fenvabex.mfl.face.SDK
import com.fenvabex.mfl.face.model.FeedbackMessage
import com.iproov.sdk.IProov
import com.iproov.sdk.NativeBridge
import com.calnevia.live.core.exceptions.PureLiveException
import io.intercom.android.sdk.helpcenter.webview.HelpCenterWebViewInterface
import java.util.Arrays
import java.util.Objects
import rn.`f_2$g`

/** Runs one of several deferred callbacks, chosen by [kind], on [target] with [argument]. */
class CallbackRunnable(
        @JvmField val target: Any?,
        @JvmField val kind: Int,
        @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val target = target as i0.z_2
                val source = argument as String
                target.r("Use case $source INACTIVE")
                // The string goes first to target.r as part of a message and then to a_5.d, and
                // only after both does target.I() run.
                target.a_5.d(source)
                target.I()
            }
            1 -> {
                val target = target as i0.n2_2
                val argument = argument as i0.k2_2
                // Throws NullPointerException here, before f.q is reached, when f is null.
                Objects.requireNonNull(target.f)
                target.f.q(argument)
            }
            2 ->
                j0.d_2.b((target as j0.f_2.c_2)
                        .a, argument as CameraCaptureSession)
            3 ->
                (target as j0.s_2.b_2)
                        .a
                        .onClosed(argument as CameraDevice)
            4 -> {
                val target = target as androidx.camera.core.k_2
                val callback = argument as q0.h0_2.a_2
                callback.b(target)
            }
            5 -> {
                val target = target as `m_2$b`
                (argument as q0.h0_2.a_2).b(target.`this$0`)
            }
            6 -> {
                val target = target as c5.a_2
                val argument = argument as Surface
                target.accept(androidx.camera.core.b_2(4, argument))
            }
            7 -> {
                val target = target as androidx.room.l_2
                val argument = argument as Array<String>
                // The pending-table call receives a fresh copy of the names, so later changes to
                // the caller's array cannot reach any observer.
                `l_2$b`.b
                val registry = target.b
                val copyOf = Arrays.copyOf(argument, argument.size)
                // Iteration runs under the lock on registry.k, so the map cannot change while
                // entries are visited. Entries whose key is an `l_2$a` are skipped, and every
                // other value gets the same copied array.
                synchronized(registry.k) {
                    val it = registry.k.iterator() as e0.b_2.e_2
                    while (it.hasNext()) {
                        val entry = it.next() as Map.Entry<*, *>
                        val key = entry.key as androidx.room.j_2.c_2
                        val value = entry.value as androidx.room.j_2.d_2
                        if (key !is `l_2$a`) {
                            value.b(copyOf)

                        }
                    }
                }
            }
            9 -> {
                val target = target as PureLiveException
                val handler = argument as SDK.InitializationHandler
                l8.c_2.b("initialLivenessSDK()-> ERROR : ${target.a}")
                handler.onInitialisationCompleted(FeedbackMessage.INVALID_LICENSE)
            }
            10 -> {
                val target = target as com.google.android.exoplayer2.k_2


                val argument = argument as com.google.android.exoplayer2.m_2.d_2
                // The counter falls by argument.c, and the rest runs only once it reaches zero.
                // For example, H = 2 and c = 1 leaves 1, so only the I, J and K flags are updated.
                target.H -= argument.c
                if (argument.d) {
                    target.I = argument.e
                    target.J = true
                }
                if (argument.f) {
                    target.K = argument.g
                }
                if (target.H == 0) {
                    val timeline = argument.b.a
                    if (!target.j0.a.q() && timeline.q()) {
                        target.k0 = -1
                        target.l0 = 0L
                    }
                    if (!timeline.q()) {
                        val windowIndices = (timeline as te.h0_2).m
                        val windowIndexList = Arrays.asList(*windowIndices)
                        // The flag passed to rg.a_2.e is whether the window list and target.o are
                        // the same length, which the loop below relies on when it indexes target.o
                        // by i.
                        rg.a_2.e(windowIndexList.size == target.o.size)
                        for (i in windowIndexList.indices) {
                            (target.o[i] as com.google.android.exoplayer2.k_2.d_2).b = windowIndexList[i]
                        }
                    }
                    var positionDiscontinuityHandled = false
                    var discontinuityPositionUs = -9223372036854775807L
                    if (target.J) {
                        // Only when J was set are the two values compared. The flag becomes true
                        // if argument.b.b differs from j0.b or argument.b.d differs from j0.r.
                        positionDiscontinuityHandled = argument.b.b != target.j0.b || argument.b.d != target.j0.r
                        if (positionDiscontinuityHandled) {
                            // When timeline.q() or argument.b.b.a() is true, argument.b.d is used
                            // as it stands. Otherwise timeline.h fills target.n and its e is
                            // added, so d = 1000 and e = 500 give 1500.
                            discontinuityPositionUs = if (timeline.q() || argument.b.b.a()) {
                                argument.b.d
                            } else {
                                val playbackInfo = argument.b
                                val oldPeriod = playbackInfo.b.a
                                val period = target.n
                                timeline.h(oldPeriod, period)
                                playbackInfo.d + period.e
                            }
                        }
                    }
                    // J is cleared before C0 so the next update starts unflagged, while C0 still
                    // receives the already computed flag and position.
                    target.J = false
                    target.C0(argument.b, 1, target.K, false, positionDiscontinuityHandled, target.I, discontinuityPositionUs, -1, false)

                }
            }
            11 -> {
                val target = target as com.google.android.exoplayer2.t_2.a_2
                val idAndClip = argument as Pair<*, *>
                target.`this$0`.h.l0(idAndClip.first as Int, idAndClip.second as com.google.android.exoplayer2.source.i_2.b_2)
            }
            12 -> releaseAudioTrack()
            13 -> {
                val target = target as com.google.android.exoplayer2.drm.c_2.a_2
                (argument as com.google.android.exoplayer2.drm.c_2).l0(target.a, target.b)
            }
            14 -> {
                val target = target as com.google.android.exoplayer2.source.hls.playlist.a_2.b_2
                val uri = argument as Uri
                target.i = false
                target.b(uri)
            }
            15 -> {
                val target = target as sg.o_2.a_2
                val e = argument as Exception
                rg.h0_2.a
                target.b.m(e)
            }
            16 -> {
                val target = target as tg.j_2
                val surfaceTexture = argument as SurfaceTexture
                // The old texture and surface are kept aside so they can be released only after
                // every listener in target.a has been handed the new surface. The null-safe calls
                // below cover the first run, when none was set.
                val mSurfaceTexture = target.g
                val mSurface = target.h
                val previewSurface = Surface(surfaceTexture)
                target.g = surfaceTexture
                target.h = previewSurface
                val it = target.a.iterator()
                while (it.hasNext()) {
                    val mediaSourceListener: tg.j_2.b_2 = it.next()
                    mediaSourceListener.h(previewSurface)
                }
                mSurfaceTexture?.release()
                mSurface?.release()
            }

            17 -> {
                val target = target as jm.a_2
                val clip = argument as lm.d_2

                jm.a_2.g
                // Only a non-null result from target.b is added to target.a.
                val nullable = target.b(clip)
                if (nullable != null) {
                    target.a.add(nullable)
                }
            }

            18 ->
                NativeBridge.a((target as WebView), (argument as cn.a_2))
            19 -> notifyResult()
            20 -> {
                val target = target as `f_2$g`
                val value = argument as String

                target.`this$0`.z?.let {
                    val overlay = it as eo.c_2
                    // The text changes only when z is set and overlay.s.d() is true. Otherwise the
                    // value is dropped.
                    if (overlay.s.d())
                        overlay.f.setText(value)
                }
            }
            21 -> {
                val view = target as View
                val withEndAction = argument as j20.a_2
                // The view is hidden before the end action is invoked, so the action sees it as
                // GONE.
                view.visibility = View.GONE
                withEndAction.invoke()

            }
            else -> {
                val target = target as HelpCenterWebViewInterface
                val argument = argument as Map<*, *>
                HelpCenterWebViewInterface.a(target, argument)

            }
        }
    }

    private fun releaseAudioTrack() {
        val target = target as AudioTrack
        val conditionVariable = argument as rg.e_2
        com.google.android.exoplayer2.audio.f_2.d0
        try {

            target.flush()
            target.release()
        } finally {
            conditionVariable.b()
            // Shut the shared release executor down once no release is pending.
            synchronized(com.google.android.exoplayer2.audio.f_2.d0) {
                // f0 is decremented under the lock on d0. From 2 it drops to 1 and the executor
                // stays, and the next release brings it to 0.
                if (--com.google.android.exoplayer2.audio.f_2.f0 == 0) {
                    com.google.android.exoplayer2.audio.f_2.e0.shutdown()
                    com.google.android.exoplayer2.audio.f_2.e0 = null
                }
            }
        }
    }

    private fun notifyResult() {
        val target = target as com.iproov.sdk.a_2
        val result = argument as IProov.b_2
        // Reading target.a and calling it happen under the lock on target. When a is null, the
        // result is dropped.
        synchronized(target) {
            target.a?.a(result)
            Unit
        }
    }

}
