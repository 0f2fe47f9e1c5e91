/*
 * Runs one deferred action, chosen by an integer selector, on a stored receiver with a stored
 * payload. run() casts both objects to the types its branch expects, so a mismatched triple fails
 * with ClassCastException. Several branches take locks or semaphores held by their target, and the
 * camera branches report failures to a listener instead of throwing. The final branch covers every
 * selector without its own branch.
 */
package app.camera3

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.os.HandlerThread
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.camera.view.`PreviewView$a`
import com.iproov.sdk.cameray.if__2
import com.iproov.sdk.core.exception.LightingModelException
import com.iproov.sdk.logging.IPLog
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import rn.`f_2$f`
import rn.`f_2$g`

/** Runs one of several deferred actions, chosen by [kind], on [target] with [argument]. */
class TaskRunnable(
        @JvmField val target: Any?,
        @JvmField val kind: Int,
        @JvmField val argument: Any?
) : Runnable {
    override fun run() {

        when (kind) {
            0 ->
                (target as q0.h_2)
                        .b(argument as q0.m_2)
            1 -> {
                val target = target as i0.z_2
                @Suppress("UNCHECKED_CAST")
                val argument = argument as List<Nothing>
                // h is read before F runs, so control.h() in the finally block still runs when F
                // throws.
                val control = target.h
                try {
                    target.F(argument)
                } finally {
                    control.h()
                }
            }
            2 -> {
                val target = target as i0.n2_2
                val argument = argument as i0.k2_2
                val repository = target.b
                // The target is removed from both c and d under the lock on repository.b, and only
                // then are target.q and f.m called with the same argument.
                synchronized(repository.b) { repository.c.remove(target); repository.d.remove(target) }
                target.q(argument)
                Objects.requireNonNull(target.f)
                target.f.m(argument)
            }
            3 ->
                (target as j0.f_2.c_2)
                        .a
                        .onConfigured(argument as CameraCaptureSession)
            4 ->
                (target as SurfaceRequest.d_2)
                        .a(argument as SurfaceRequest.c_2)
            5 -> {
                val target = target as p0.l_2
                val argument = argument as androidx.camera.core.j_2
                // This branch only checks both values and throws NullPointerException if either is
                // null. It makes no other call.
                Objects.requireNonNull(target.b())
                Objects.requireNonNull(argument)
            }
            6 ->
                (target as `PreviewView$a`)
                        .`this$0`
                        .k
                        .a(argument as SurfaceRequest)
            7 -> {
                val target = target as androidx.camera.view.e_2
                val argument = argument as SurfaceRequest

                // h and g are cleared only when h is this exact request, compared by identity. l,
                // by contrast, is run and cleared whenever it is set.
                if (target.h != null) {
                    if (target.h === argument) {
                        target.h = null
                        target.g = null
                    }
                }
                if (target.l != null) {
                    (target.l as a1.h_2).a()
                    target.l = null
                }
            }
            8 ->
                (target as t4.f_2.e_2)
                        .d(argument as Typeface)
            9 -> {
                kq.b_2.f(target)
                val query = argument as String
                throw NullPointerException()
            }
            10 -> {
                val dispatcher = target as com.google.android.exoplayer2.audio.b_2.a_2
                val decoderName = argument as String
                rg.h0_2.a
                dispatcher.b.d(decoderName)
            }
            11 -> {
                target as wf.b_2.a_2
                wf.b_2.k
                throw NullPointerException()
            }
            12 -> {
                val target = target as jm.f_2
                val audioAttributes = argument as lm.d_2
                jm.f_2.f
                val nullable = target.c(audioAttributes)
                if (nullable != null) {
                    target.b.add(nullable)

                }
            }
            13 -> {
                val target = target as km.d_2
                val event = argument as km.b_2
                km.d_2.r
                // The event is unpacked into its a and b fields for the call.
                target.d(event.a, event.b)

            }
            14 -> {
                val target = target as fn.c_2
                val surfaceTexture = argument as SurfaceTexture
                val listener = target.b
                target.l = surfaceTexture
                // The camera is opened only when target.j is null, so a repeat call while it is
                // open just stores the new texture in l.
                if (target.j == null) {
                    try {
                        target.j = Camera.open(target.a)
                        target.m()
                        // When m is still null after target.m(), target.l() runs, the listener
                        // gets the error, and the return skips the preview callback and k(true).
                        if (target.m == null) {
                            target.l()
                            val iProovException = if__2("No preview size available!")
                            (listener as `f_2$g`).d(iProovException)
                            return
                        }
                        target.j.setPreviewCallback(target.c)
                        target.k(true)

                    } catch (e: IOException) {
                        target.l()
                        val iProovException = if__2("Failed to open camera", e)
                        (listener as `f_2$g`).d(iProovException)
                    } catch (e: RuntimeException) {
                        target.l()
                        val iProovException = if__2("Failed to open camera", e)
                        (listener as `f_2$g`).d(iProovException)
                    }
                }
            }
            15 -> {
                val target = target as gn.d_2
                val surfaceTexture = argument as SurfaceTexture
                val listener = target.b
                val cameraConfig = target.d
                try {
                    // Waits up to 5000 ms for a permit. On timeout the listener gets an error, and
                    // the return leaves the surface and camera untouched.
                    if (!target.a.tryAcquire(5000L, TimeUnit.MILLISECONDS)) {
                        val iProovException = RuntimeException("Time out waiting to lock camera opening.")
                        (listener as `f_2$g`).d(iProovException)
                        return
                    }
                    // The buffer size from cameraConfig.c() is set before the Surface is created
                    // from the texture. target.i then holds g and the new surface in a list that
                    // cannot be changed.
                    surfaceTexture.setDefaultBufferSize(cameraConfig.c().a, cameraConfig.c().b)
                    val previewSurface = Surface(surfaceTexture)
                    target.h = previewSurface
                    target.i = Collections.unmodifiableList(Arrays.asList(target.g, previewSurface))

                    target.c.openCamera(cameraConfig.a, target.s, null)

                } catch (e: InterruptedException) {
                    val iProovException = if__2("Failed to open camera", e)
                    (listener as `f_2$g`).d(iProovException)
                } catch (e: CameraAccessException) {
                    // For this failure the acquired permit is given back before the listener is
                    // told.
                    target.a.release()
                    val iProovException = if__2("Failed to open camera", e)
                    (listener as `f_2$g`).d(iProovException)
                }
            }
            16 -> {
                val target = target as nn.a_2
                val codecThread = argument as HandlerThread
                target.e.let {
                    val clazz = (it as `f_2$f`)
                    IPLog.i(rn.f_2.Z, "Finished encoding!")
                    // Flush every packet still queued once encoding is done.
                    while (clazz.`this$0`.s.isNotEmpty()) {
                        val queue = (clazz.`this$0`.s as LinkedBlockingQueue<*>)
                        val packet = queue.poll() as nn.g_2
                        // The second argument is true only for the packet that empties the queue,
                        // so three queued packets pass false, false, true.
                        clazz.a(packet.a, queue.isEmpty())
                    }
                }
                // The thread quits only after the queue has been drained.
                codecThread.quit()
            }
            else -> {
                val target = target as `f_2$g`
                val snapshot = argument as dn.j_2
                val owner = target.`this$0`
                val audioResult = try {
                    target.f(snapshot)
                } catch (e: LightingModelException) {
                    e.printStackTrace()
                    val sdkException = LightingModelException(owner.a_5, e)
                    val protectWrapper = sn.c_2.i_2<sn.a_2>(sdkException)
                    owner.e_4.b(protectWrapper)

                    return
                }

                // A result is sent only when target.g() is true and f returned non-null.
                if (target.g() && audioResult != null) {
                    val protectWrapper = sn.c_2
                            .f_2(audioResult)
                    owner.e_4.b(protectWrapper)
                }
                if (owner.n.c()) owner.n.e() else owner.n.b()
                // Each run ends by handing a new o.a_2 built from 16 and target to jn.d_2.b.
                jn.d_2.b(o.a_2(16, target))
            }

        }
    }
}
