/*
 * A no-argument action for a MediaSelectorFragment that emits OnAddGifTapEmitter for the
 * fragment's view model in a coroutine launched on that view model's scope.
 */
package app.media.listeners

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.media.fragments.MediaSelectorFragment
import app.media2.OnAddGifTapEmitter
import kotlinx.coroutines.launch

class MediaSelectorReloadAction(private val fragment: MediaSelectorFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.viewModelScope.launch {
            OnAddGifTapEmitter(fragment.viewModel).emit()
        }
    }
}
