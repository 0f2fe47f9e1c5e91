/*
 * Ends the green flash scheduled by updateScan and, unless the scan is done, returns window
 * brightness to the system default of -1 through the flash listener's activity.
 */
package app.liveness.view

import app.liveness4.ActivityHost

internal class FlashOffAction(internal val faceOverlayView: FaceOverlayView) : () -> Unit {
    override fun invoke() {
        FaceOverlayView.stopFlash(faceOverlayView)
        if (!faceOverlayView.scanDone) faceOverlayView.flashListener?.let {
            (it as ActivityHost).activity.run {
                window.attributes = window.attributes.apply { screenBrightness = -1.0f }
            }
        }
        faceOverlayView.invalidate()
    }
}
