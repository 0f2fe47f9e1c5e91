/*
 * A no-argument action for a MediaSelectorFragment that emits OnTakePhotoTapEmitter for the
 * fragment's view model in a coroutine launched on that view model's scope.
 */
package app.media.listeners

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.media.fragments.MediaSelectorFragment
import app.media2.OnTakePhotoTapEmitter
import kotlinx.coroutines.launch

class MediaSelectorSyncAction(private val fragment: MediaSelectorFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.viewModelScope.launch {
            OnTakePhotoTapEmitter(fragment.viewModel).emit()
        }
    }

}
