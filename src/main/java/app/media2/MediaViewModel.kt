/*
 * Holds the media screen's events: each tap or selection goes into a public mutable shared flow,
 * and collectors read it through a matching read-only view. The take-photo emitter writes photoUri
 * before signalling its tap.
 */
package app.media2

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.ImagesRepository
import app.navigation.NavigationEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaViewModel(
    val imagesRepository: ImagesRepository
) : ViewModel() {

    var photoUri: Uri? = null

    val addGifTapEvents = MutableSharedFlow<NavigationEvent>()
    val selectFromLibraryTapEvents = MutableSharedFlow<Unit>()
    val takePhotoTapEvents = MutableSharedFlow<Unit>()
    val imageSelectedEvents = MutableSharedFlow<Uri?>()

    val addGifTaps = addGifTapEvents.asSharedFlow()
    val selectFromLibraryTaps = selectFromLibraryTapEvents.asSharedFlow()
    val takePhotoTaps = takePhotoTapEvents.asSharedFlow()
    val imageSelections = imageSelectedEvents.asSharedFlow()

    /**
     * A null image is ignored. Otherwise loadImage runs on the repository's IO dispatcher and its
     * result is emitted. With no replay or buffer, emit waits for current subscribers, and the
     * value is lost if there are none.
     */
    fun onImageSelected(image: Uri?) {
        viewModelScope.launch {
            if (image == null) {
                return@launch
            }

            val loadedImage = withContext(imagesRepository.ioDispatcher) {
                loadImage(imagesRepository, image)
            }

            imageSelectedEvents.emit(loadedImage)
        }
    }
}
