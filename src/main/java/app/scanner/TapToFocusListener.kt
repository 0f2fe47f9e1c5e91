/*
 * Turns a tap on the camera preview into a focus-and-metering request at the touched point. While
 * the request runs, isCameraBound is false and isCapturing is true, and the completion listener
 * restores both flags.
 */
package app.scanner

import android.view.MotionEvent
import android.view.View
import androidx.camera.core.FocusMeteringAction
import app.transactions.mapping.AppLogger
import app.support.IconDrawables
import com.fenvabex.mdr.scanner.ScannerFragment

class TapToFocusListener(
    val scanner: ScannerFragment,
) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true for the down event keeps the view receiving the rest of the gesture,
            // including the up event handled below.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                // The coordinates are copied before post because the MotionEvent may be recycled
                // once onTouch returns.
                val x = event.x
                val y = event.y
                scanner.cameraPreview.post {
                    scanner.isCameraBound = false
                    scanner.isCapturing = true
                    val point =
                        scanner.cameraPreview.meteringPointFactory.createPoint(x, y)
                    val focusAction = FocusMeteringAction.Builder(point).build()
                    val camera = scanner.camera
                    val controlFuture = camera.cameraControl.startFocusAndMetering(focusAction)
                    return@post controlFuture.addListener({
                        AppLogger.debug("setUpCameraTapToFocus-> FocusAndMetering completed.")
                        scanner.isCameraBound = true
                        scanner.isCapturing = false
                    }, IconDrawables.mainExecutor(scanner.context))
                }
                return true
            }
        }
        // Move, cancel and every other action return false.
        return false
    }
}
