/*
 * Wraps one deferred action per instance as a Runnable: the constructor stores an integer kind and
 * an untyped target, and run picks the action by kind and casts the target to the type that action
 * needs. A target of the wrong type for its kind fails with ClassCastException when run. The
 * actions range from syncing stored app locales to the system, through camera capture and UI
 * updates, to invoking plain callbacks. Any kind without its own branch runs the Intercom success
 * callback.
 */
package app.runtime

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.view.View
import androidx.biometric.BiometricFragment
import androidx.compose.ui.platform.AndroidComposeView
import app.analytics.PlaybackEventCollector
import app.camera.CameraCapture
import app.camera.PictureCallbackHandler
import app.camera3.ChainedTask
import app.camera3.FeatureCallbacks
import app.camera3.PendingTask
import app.liveness3.CaptureManager
import app.deferred.DeferredUpdate
import app.dropdown.DropdownMenuToggle
import app.locale.AppLocaleList
import app.locale.PlatformLocaleList
import app.locale.VersionCheck
import app.typecheck.TypeGuard
import ui.capture.CaptureActivity
import ui.capture.CaptureStateMaps
import app.ui.listitem.AutoScrollAdapter
import app.ui.scan.ScanLineType
import com.fenvabex.mfl.face.MFLView
import com.fenvabex.mfl.face.model.Feedback
import com.fenvabex.mfl.face.pl.VideoPhotoLivenessFragment
import com.iproov.sdk.cameray.if__2
import com.iproov.sdk.graphics.iproov.OpenGLRenderer
import io.intercom.android.sdk.IntercomStatusCallback

/** Runs one of several deferred actions on the target, chosen by kind. */
class DispatchRunnable(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 needs a Context; locales are synced only on API 33 and above, but the
                // synced flag is set on every API level.
                val base = target as Context
                if (Build.VERSION.SDK_INT >= 33) {
                    val componentName = ComponentName(
                        base,
                        "androidx.appcompat.app.AppLocalesMetadataHolderService"
                    )
                    // The enabled component marks that stored locales were already handed to the system.
                    if (base.packageManager.getComponentEnabledSetting(componentName) != 1) {
                        // On T and later the current app locales come from the system locale
                        // service, reached through the first delegate that supplies a context;
                        // before T they come from the statically requested list.
                        val requestedLocales =
                            if (VersionCheck.isAtLeastT()) {
                                var localeManager: Any? = null
                                val iterator = LocaleDelegate.activeDelegates.ElementIterator()
                                while (iterator.hasNext()) {
                                    // Entries whose get() returns null are skipped.
                                    val delegate = iterator.next().get() ?: continue
                                    val context = delegate.contextForLocales()
                                    if (context != null) {
                                        localeManager =
                                            context.getSystemService("locale")
                                        break
                                    }
                                }
                                // If no delegate supplies a context, the request counts as empty,
                                // and the stored locales are then restored below.
                                if (localeManager != null) AppLocaleList(
                                    PlatformLocaleList(
                                        LocaleDelegate.LocaleManagerApi.getApplicationLocales(
                                            localeManager
                                        )
                                    )
                                ) else AppLocaleList.EMPTY
                            } else {
                                LocaleDelegate.requestedLocales ?: AppLocaleList.EMPTY
                            }
                        // Stored locales are pushed to the system only when no locales are
                        // requested yet, so an existing system choice is not overwritten.
                        if (requestedLocales.impl.isEmpty()) {
                            val storedLocales = LocaleStorage.readLocales(base)
                            val systemService =
                                base.getSystemService("locale")
                            if (systemService != null) {
                                LocaleDelegate.LocaleManagerApi.setApplicationLocales(systemService,
                                    LocaleDelegate.LocaleListApi.forLanguageTags(storedLocales)
                                )
                            }
                        }
                        // The flags are COMPONENT_ENABLED_STATE_ENABLED and DONT_KILL_APP; once
                        // the holder is enabled, later runs skip this whole block.
                        base.packageManager.setComponentEnabledSetting(
                            componentName, 1, 1
                        )
                    }
                }
                LocaleDelegate.localesSynced = true
            }
            1 -> (target as BiometricFragment).u.u =
                false
            2 -> (target as PendingTask).runPending()
            3 -> {
                val task =
                    target as ChainedTask
                task.runFrom(task)
            }
            4 -> (target as androidx.camera.core.n_2).a()
            5 -> (target as DeferredUpdate).commit()
            6 -> {
                val base = target as AndroidComposeView
                base.L0 = false
                val motionEvent = base.F0
                // Kind 6 forwards the stored event only when its masked action is 10,
                // ACTION_HOVER_EXIT; a null stored event throws NullPointerException, and any
                // other action throws IllegalStateException.
                if (motionEvent!!.actionMasked == 10) {
                    base.H(motionEvent)
                } else {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }
            // Kind 7 accepts any Kotlin lambda with no parameters, and its result is discarded.
            7 -> (target as kotlin.jvm.functions.Function0<*>).invoke()
            8 -> {
                val base = target as androidx.room.l_2
                // The observer must already be set; otherwise this throws the same exception that
                // a lateinit read would.
                val observer = base.f
                if (observer == null) {
                    throw UninitializedPropertyAccessException("lateinit property observer has not been initialized")
                }
                base.b.c(observer)
            }
            9 -> {
                TypeGuard.check(target)
                throw NullPointerException()
            }
            10 -> {
                target as androidx.room.o_2
                throw NullPointerException()
            }
            11 -> {
                MFLView.a(target as MFLView)
            }
            12 -> {
                val base = target as Feedback
                VideoPhotoLivenessFragment.b(base)
            }
            13 -> {
                val collector = target as PlaybackEventCollector
                val eventInfo = collector.currentEventInfo()
                // Sends event 1028 with the current event info and a callback that carries the
                // same info, then releases the collector's listeners.
                collector.sendEvent(eventInfo, 1028, FeatureCallbacks(4, eventInfo))
                collector.listeners.release()
            }
            14 -> {
                com.google.android.exoplayer2.source.rtsp.f_2.a(
                    target as com.google.android.exoplayer2.source.rtsp.f_2
                )
            }
            15 -> {
                val toggle = target as DropdownMenuToggle
                // The popup state is read once, so the icon and the stored flag agree.
                val isPopupShowing = toggle.autoCompleteView.isPopupShowing
                toggle.updateIcon(isPopupShowing)
                toggle.wasPopupShowing = isPopupShowing
            }
            16 -> {
                (target as com.google.android.material.timepicker.h_2).s()
            }
            17 -> {
                val capture = target as CameraCapture
                // With no camera or a pending skip request, the capture ends here: the in-progress
                // flag is cleared and the skip request is consumed, so the next capture can
                // proceed.
                if (capture.camera == null || capture.skipCapture) {
                    capture.captureInProgress.set(false)
                    capture.skipCapture = false
                } else {
                    try {
                        val captureManager = (capture.listener as CaptureManager.CameraListener?)!!.captureManager
                        val synchronizedInstrumentation = captureManager.captureTimer
                        // The timer is paused under its own lock, and pausedAtNanos is set only
                        // when the timer is not already paused, so an earlier pause time is kept.
                        synchronized(synchronizedInstrumentation) {
                            if (!synchronizedInstrumentation.isPaused()) {
                                synchronizedInstrumentation.pausedAtNanos = System.nanoTime()
                            }
                        }
                        // The preview stops before takePicture, and the result arrives later
                        // through PictureCallbackHandler.
                        captureManager.previewController.stop()
                        capture.camera.takePicture(null, null, PictureCallbackHandler(capture))
                    } catch (e: RuntimeException) {
                        // If taking the picture throws, error code 4 is reported, the preview is
                        // restarted and the in-progress flag is cleared so capture can be retried;
                        // if this recovery also throws, a failure wrapping that second exception
                        // is reported and the flag stays set.
                        try {
                            (capture.listener as CaptureManager.CameraListener?)!!.reportError(4, e)
                            capture.startPreview(false)
                            capture.captureInProgress.set(false)
                        } catch (e2: RuntimeException) {
                            (capture.listener as CaptureManager.CameraListener?)!!.reportFailure(
                                if__2(
                                    "Failed to restart review after take picture failed",
                                    e2
                                )
                            )
                        }
                    }
                }
            }
            18 -> {
                val view: View = target as OpenGLRenderer
                OpenGLRenderer.u
                // Kind 18 sets the view background to colour 0, which is fully transparent.
                view.setBackgroundColor(0)
            }
            19 -> {
                // Nothing happens when the capture manager has no screen; a screen that is not a
                // CaptureActivity throws ClassCastException.
                val screen = (target as CaptureManager.CameraListener).captureManager.screen
                if (screen != null) {
                    val activity = screen as CaptureActivity
                    // The capture state's ordinal is mapped through stateMap, and mapped values
                    // other than 1 and 2 leave visibility unchanged.
                    when (CaptureStateMaps.stateMap[activity.captureState.ordinal]) {
                        1 -> activity.updateVisibility(4)
                        2 -> activity.updateVisibility(8)
                        else -> {}
                    }
                }
            }
            20 -> {
                val activity = target as CaptureActivity
                // Limits the scan line to the inside of the oval before showing it.
                activity.overlayView.setScanLineType(ScanLineType.INSIDE_OVAL_ONLY)
                activity.overlayView.showScanLine(true, true)
            }
            21 -> {
                val base = target as AutoScrollAdapter
                // Kind 21 fires the adapter's last-item-bound callback.
                base.onLastItemBound.invoke()
            }
            else -> {
                // IntercomStatusCallback: invoke the success callback.
                (target as IntercomStatusCallback).onSuccess()
            }
        }
    }
}
