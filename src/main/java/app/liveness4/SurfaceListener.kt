/*
 * Opens the presenter's selected camera on the background handler once the preview texture is
 * available, handing the surface to a state callback.
 */
package app.liveness4

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.calnevia.live.screens.LivenessActivity
import app.liveness5.CameraStateCallback

class SurfaceListener(val activity: LivenessActivity) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        with(activity.presenter) {
            // Opening is skipped while the presenter is stopping; cameraId must already be set, or
            // the non-null assertion throws.
            if (!isStopping) {
                cameraManager.openCamera(
                    cameraId!!,
                    CameraStateCallback(this, surface),
                    backgroundHandler
                )
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
