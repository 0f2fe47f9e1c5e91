/*
 * Prepares a camera capture: once camera permission is granted, it creates an image file and
 * stores its FileProvider URI in the view model. Only then does it signal the take-photo tap.
 */
package app.media2

import androidx.core.content.FileProvider
import elderio.logException

class OnTakePhotoTapEmitter(
    private val viewModel: MediaViewModel
) {

    suspend fun emit() {
        val imagesRepository = viewModel.imagesRepository

        val isCameraPermissionGranted = imagesRepository.requestCameraPermission()
        if (!isCameraPermissionGranted) {
            return
        }

        try {
            val file = imagesRepository.createImageFile()

            viewModel.photoUri = FileProvider.getUriForFile(
                imagesRepository.context,
                "com.solsario.app.provider",
                file
            )

            viewModel.takePhotoTapEvents.emit(Unit)
        } catch (ex: Exception) {
            logException(ex)
        }
    }
}
