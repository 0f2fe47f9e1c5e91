/*
 * Runs one of several small UI, camera, media and capture steps, chosen by an integer kind, after
 * casting target to the type that case needs. If target does not match the type its kind expects,
 * the cast throws ClassCastException. Several cases clear or release a field after using it, so
 * running the same target again does nothing.
 */
package app.util.task

import android.view.View

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.z1_2
import androidx.biometric.BiometricFragment
import androidx.biometric.y_2
import androidx.camera.core.n_2
import androidx.camera.core.r_2

import app.callback.AccountType2

import app.liveness3.CaptureManager

import com.google.android.exoplayer2.b0_2

import completion.Completion

import deferred.DeferredTask

import guards.NullGuard

import java.util.concurrent.ExecutorService

import lens.LensView

import luminance.LuminanceSnapshot

import timing.TimeoutTimer

import ui.capture.CaptureActivity

import video.UploadFileContinuation

/** Runs one of several small actions on [target]; [kind] selects which one. */
class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        // Kind 0 calls target as a plain function.
        val block = target as () -> Unit
        block()
      }
      1 -> {
        val r = target as ComponentActivity.f_2
        val runnable = r.b
        // The stored runnable runs once and is then cleared, so a repeated dispatch finds null and
        // skips it.
        if (runnable != null) {
          runnable.run()
          r.b = null
        }
      }
      2 -> {
        (target as z1_2).a()
      }
      3 -> {
        val fragmentManager = (target as BiometricFragment).u
        // The y_2 value is created on first use, so the call below never runs on null.
        if (fragmentManager.b == null) {
          fragmentManager.b = y_2()
        }
        fragmentManager.b.b()
      }
      4 -> {
        (target as n_2).a()
      }
      5 -> {
        (target as Completion.Completer).complete(null)
      }
      6 -> {
        (target as ExecutorService).shutdown()
      }
      7 -> {
        (target as r_2).A()
      }
      8 -> {
        (target as DeferredTask).perform()
      }
      9 -> {
        val images = target as LensView.Callback
        val view = images.outer
        val lensState = view.state
        // Only state 2 disables the view; every other state leaves it unchanged.
        if (lensState == 2) {
          view.setEnabled(false)
        }
      }
      10 -> {
        val pinchToZoomViewFinder = target as androidx.camera.view.d_2
        val session = pinchToZoomViewFinder.g
        // The session's a() runs once, and the field is cleared afterwards so a second dispatch
        // does nothing.
        if (session != null) {
          val finderSession = session as AccountType2
          finderSession.a()
          pinchToZoomViewFinder.g = null
        }
      }
      11 -> {
        // The outer instance is missing here, so this always fails.
        NullGuard.check(target)
        throw NullPointerException()
      }
      12 -> {
        // The outer instance is missing here, so this always fails.
        NullGuard.check(target)
        throw NullPointerException()
      }
      13 -> {
        val scrubber = target as b0_2
        scrubber.c()
      }
      14 -> {
        val playerProgressBar = target as com.google.android.exoplayer2.ui.d_2
        playerProgressBar.p()
      }
      15 -> {
        val continuation = target as UploadFileContinuation
        val surface = continuation.surface
        // Listeners hear that the surface is gone before the SurfaceTexture and Surface are
        // released. Both fields are then set to null, so running this again releases nothing a
        // second time.
        if (surface != null) {
          for (textureView in continuation.listeners) {
            textureView.onSurfaceDestroyed()
          }
        }
        val surfaceTexture = continuation.surfaceTexture
        if (surfaceTexture != null) {
          surfaceTexture.release()
        }
        if (surface != null) {
          surface.release()
        }
        continuation.surfaceTexture = null
        continuation.surface = null
      }
      16 -> {
        val brightnessTask = target as CaptureManager.BrightnessTask
        val manager = brightnessTask.outer
        val luminanceSnapshot = manager.luminanceSource
        if (luminanceSnapshot != null) {
          val activityBridge = manager.callbacks
          if (activityBridge != null) {
            val lighting = (luminanceSnapshot as LuminanceSnapshot).lighting
            // B is read while holding the lighting monitor, so the read is ordered with writers
            // that lock the same object.
            val brightness = synchronized(lighting) { lighting.B }
            val activity = (activityBridge as CaptureActivity).windowHolder.window
            val params = activity.getAttributes()
            // The brightness is written into the window's layout params and applied with
            // setAttributes, which updates the window.
            params.screenBrightness = brightness.toFloat()
            activity.setAttributes(params)
            if (manager.options.isPreviewEnabled()) {
              val bridge = (manager.callbacks as CaptureActivity)
              val bitmap = (manager.luminanceSource as LuminanceSnapshot).bitmap
              val histogramPreview = bridge.histogramPreview
              if (histogramPreview == null) {
                histogramPreview?.setVisibility(View.INVISIBLE)
              } else {
                // When the preview view exists, it is made visible and shows the bitmap from the
                // current snapshot.
                histogramPreview.setVisibility(View.VISIBLE)
                bridge.histogramPreview.setImageBitmap(bitmap)
                bridge.histogramPreview.destroyDrawingCache()
              }
            }
          }
        }
      }
      else -> {
        // Any kind not listed above treats target as the capture activity. It replaces the retry
        // timer with a new 2000 ms TimeoutTimer built from h_2(16, activity).
        val activity = target as CaptureActivity
        activity.retryTimer = TimeoutTimer(2000L, true, androidx.activity.h_2(16, activity))
      }
    }
  }
}
