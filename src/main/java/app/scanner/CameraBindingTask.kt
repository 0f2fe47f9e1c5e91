/*
 * Binds a camera preview and a keep-latest frame analyzer to the scanner fragment's lifecycle as
 * one use-case group cropped to the preview's view port, then stores the provider and the
 * resulting camera on the scanner. Tap-to-focus is attached only after binding, and any exception
 * inside the try is logged and ends the task.
 */
package app.scanner

import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import app.transactions.mapping.AppLogger
import com.fenvabex.mdr.scanner.ScannerFragment
import com.google.common.util.concurrent.ListenableFuture

class CameraBindingTask(
    val scanner: ScannerFragment,
    val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
) :
    Runnable {
    override fun run() {
        // get blocks until the provider is ready; because it sits outside the try, a failure here
        // propagates out of run instead of being logged.
        scanner.cameraProvider = cameraProviderFuture.get()
        try {
            scanner.cameraProvider!!.unbindAll()

            AppLogger.debug("invoked")
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(scanner.cameraPreview.surfaceProvider)

            AppLogger.debug("invoked")
            // With keep-only-latest, frames that arrive while the analyzer is busy are dropped, so
            // analysis always works on the newest frame.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .apply {
                    setAnalyzer(
                        scanner.executor,
                        Analyzer(scanner),
                    )
                }
            // The !! below throws if the preview has no view port yet, and the catch then logs the
            // binding failure.
            val viewPort = scanner.cameraPreview.viewPort
            val group = UseCaseGroup.Builder()
                .addUseCase(preview)
                .addUseCase(imageAnalysis)
                .setViewPort(viewPort!!)
                .build()
            scanner.camera =
                scanner.cameraProvider!!
                    .bindToLifecycle(
                        scanner,
                        scanner.cameraSelector,
                        group,
                    )

            AppLogger.debug("invoked")
            // This is attached after bindToLifecycle because the listener reads scanner.camera,
            // which is assigned just above.
            TapToFocusListener(scanner).apply {
                scanner.cameraPreview.setOnTouchListener(this)
            }
        } catch (exc: Exception) {
            if (AppLogger.enabled) {
                // The tag and message take the class and method names from the third frame of a
                // stack trace captured inside run.
                Log.e(
                    "[ ${Exception().stackTrace[2].className}: DOC-LOG] ",
                    "[${Exception().stackTrace[2].methodName}] Use case binding failed",
                    exc
                )
            }
            return
        }
    }
}
