/*
 * Fixes a target, an integer type and an argument at construction. When run() executes, it picks a
 * branch by type, casts the two objects and performs one action. Most branches forward the
 * argument to a callback held by the target. Others do more work: passing a camera image through a
 * processing pipeline, moving capture results to the main thread, batching tracked events or
 * feeding a deferred set. The three private helpers hold some of the longer branches.
 */
package app.camera3

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Size
import android.view.ViewGroup

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.SurfaceRequest

import batching.EventBatcher
import cameracore.CameraLog
import cameracore.ImageBundle
import cameracore.ProcessorPipeline
import cameracore.SizedImage
import capture.CaptureProcessor
import capture.PendingCapture
import compat.DeviceCompat
import compat.ManagerCompat
import compat.SessionCompat
import components.DeferredSet
import decoder.DecoderStats
import app.liveness2.TaskRunnable
import executors.ExecutorProvider
import inject.ValueProvider
import observers.StateObserver
import tracking.TrackedEvent
import video.VideoEventListener

import io.intercom.android.sdk.overlay.OverlayPresenter

import java.util.Collections
import java.util.Objects

/***
 * Runnable that runs one of several actions on [target] and [argument], chosen by [type].
 */
class DispatchRunnable(@JvmField val target: Any?,
                       @JvmField val type: Int,
                       @JvmField val argument: Any?) : Runnable {

    /**
     * The buffer serves as its own lock, so adds from several threads do not interleave. The flush
     * is posted after the lock is released, and every call posts one more delayed flush.
     */
    private fun enqueueEvent() {
        val batcher = target as EventBatcher
        val event = argument as TrackedEvent
        synchronized(batcher.buffer) {
            batcher.buffer.add(event, batcher.metadata)
        }
        batcher.handler.postDelayed(batcher.flushRunnable, EventBatcher.flushDelayMillis)
    }

    private fun notifyVideoDisabled() {
        val dispatcher = target as VideoEventListener.Dispatcher
        val counters = argument as DecoderStats
        // Entering and leaving the monitor on counters waits for any thread holding that lock and
        // makes its writes to counters visible here before the listener reads them.
        synchronized(counters) {}
        dispatcher.listener.onDisabled(counters)
    }

    /**
     * While set.values is null, providers are queued in pendingProviders. Once values exists, the
     * provider is resolved at once with get() and its result added. Both paths hold the set's
     * lock, so the null check and the add happen as one step with respect to other code locking
     * the set.
     */
    private fun addProvider() {
        val set = target as DeferredSet
        val provider = argument as ValueProvider
        synchronized(set) {
            if (set.values == null) {
                set.pendingProviders.add(provider)
            } else {
                set.values.add(provider.get())
            }
        }
    }

    override fun run() {
        when (this.type) {
            0 -> {
                val controller = this.target as CameraDeviceController
                val observer = this.argument as StateObserver
                val registry = controller.observerRegistry
                // The observer is removed from both the active and the pending collections, so it
                // is dropped whichever of the two holds it.
                registry.active.remove(observer)
                registry.pending.remove(observer)
            }
            1 -> {
                val wrapper = this.target as SessionCompat.CallbackWrapper
                val session = this.argument as CameraCaptureSession
                wrapper.callback.onConfigureFailed(session)
            }
            2 -> {
                val wrapper = this.target as DeviceCompat.CallbackWrapper
                val device = this.argument as CameraDevice
                wrapper.callback.onOpened(
                    device
                )
            }
            3 -> {
                val wrapper = this.target as ManagerCompat.CallbackWrapper
                val cameraId = this.argument as String
                wrapper.callback.onCameraAvailable(
                    cameraId
                )
            }
            4 -> {
                val pipeline = this.target as ProcessorPipeline
                val image = this.argument as androidx.camera.core.j_2
                // closed is read under the lock, but the image is processed outside it, so the
                // processor call never holds the pipeline lock.
                val isClosed = synchronized(pipeline.lock) { pipeline.closed }
                if (!isClosed) {
                    val size = Size(image.width, image.height)
                    // imageInfo must be set before this branch runs, or requireNonNull throws. The
                    // first key of its tag bundle becomes the bundle key, and the tag under that
                    // key must be an Int, used as the only capture id.
                    Objects.requireNonNull(pipeline.imageInfo)
                    val tagBundleKey = pipeline.imageInfo.tagBundle().keys().iterator().next() as String
                    val captureId = pipeline.imageInfo.tagBundle().getTag(tagBundleKey) as Int
                    val processedImage = SizedImage(
                        image,
                        size,
                        pipeline.imageInfo
                    )
                    // imageInfo is cleared once wrapped, so each set of image info is used for one
                    // image.
                    pipeline.imageInfo = null
                    val imageBundle =
                        ImageBundle(
                            Collections.singletonList(captureId), tagBundleKey
                        )
                    imageBundle.add(processedImage)
                    try {
                        pipeline.processor.process(imageBundle)
                    } catch (e: Exception) {
                        // Processor failures are logged and swallowed, so the cleanup below still
                        // runs.
                        CameraLog.error(
                            "CaptureProcessorPipeline",
                            "Post processing image failed! " + e.message
                        )
                    }
                }
                // This runs whether or not the pipeline was closed. processing is cleared under
                // the lock before closeIfIdle() is called.
                synchronized(pipeline.lock) { pipeline.processing = false }
                pipeline.closeIfIdle()
            }
            5 -> {
                val processor = this.target as CaptureProcessor
                val input = this.argument as CaptureProcessor.Input
                // The callback is read once before processing so that both success and failure can
                // be posted to it. Both results reach the main thread: success through
                // DispatchRunnable2 with type 4, failure through TaskRunnable with type 3.
                val callback = input.callback()
                try {
                    Objects.requireNonNull(input.callback())
                    val result = processor.process(input)
                    ExecutorProvider.mainThread().execute(
                        DispatchRunnable2(
                            callback,
                            4, result
                        )
                    )
                } catch (e: ImageCaptureException) {
                    ExecutorProvider.mainThread().execute(
                        TaskRunnable(
                            callback,
                            3, e
                        )
                    )
                } catch (e: RuntimeException) {
                    // Any other runtime failure is wrapped in an ImageCaptureException with code
                    // 0, so the callback always receives that one exception type.
                    val exception =
                        ImageCaptureException(
                            0,
                            "Processing failed.",
                            e
                        )
                    ExecutorProvider.mainThread().execute(
                        TaskRunnable(
                            callback,
                            3, exception
                        )
                    )
                }
            }
            6 -> {
                this.target as PendingCapture
                throw NullPointerException()
            }
            7 -> {
                val surfaceView = this.target as androidx.camera.view.d_2
                val surfaceRequest = this.argument as SurfaceRequest
                val surfaceRequestCallback =
                    surfaceView.f
                // a() on surfaceView.f runs before the new request and its resolution are stored
                // and d is set to false. Only when b() then returns false is the surface holder
                // fixed to that resolution.
                surfaceRequestCallback.a()
                surfaceRequestCallback.b = surfaceRequest
                val resolution = surfaceRequest.b
                surfaceRequestCallback.a = resolution
                surfaceRequestCallback.d = false
                if (!surfaceRequestCallback.b()) {
                    CameraLog.debug("SurfaceViewImpl")
                    surfaceRequestCallback.`this$0`.e.holder.setFixedSize(
                        resolution.width,
                        resolution.height
                    )
                }
            }
            8 -> enqueueEvent()
            9 -> {
                val dispatcher = this.target as com.google.android.exoplayer2.audio.b_2.a_2
                val counters = this.argument as DecoderStats
                dispatcher.b.l(
                    counters
                )
            }
            10 -> notifyVideoDisabled()
            11 -> addProvider()
            else -> {
                // Every type without its own branch, including negative values, goes to the
                // overlay presenter, with the argument as its ViewGroup.
                OverlayPresenter.d(this.target as OverlayPresenter, this.argument as ViewGroup)
            }
        }
    }
}
