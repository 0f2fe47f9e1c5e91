/*
 * Maps a camera id to a pair of the id and its characteristics, read through the owning
 * controller's camera manager, which must already be set.
 */
package app.liveness5

import android.hardware.camera2.CameraCharacteristics

internal class CameraCharacteristicsLoader(private val owner: LivenessCameraController) :
    (String) -> Pair<String, CameraCharacteristics> {
    override fun invoke(id: String): Pair<String, CameraCharacteristics> {
        val cameraCharacteristics = owner.cameraManager.getCameraCharacteristics(id)
        return id to cameraCharacteristics
    }
}
