/*
 * A no-argument action for a MediaSelectorFragment that emits OnSelectFromLibraryTapEmitter for
 * the fragment's view model in a coroutine on that view model's scope.
 */
package app.media.listeners

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.media.fragments.MediaSelectorFragment
import app.media2.OnSelectFromLibraryTapEmitter
import kotlinx.coroutines.launch

class MediaSelectorRefreshAction(private val fragment: MediaSelectorFragment) : () -> Unit {
    override fun invoke() {
        // Launching on viewModelScope cancels the emission if the view model is cleared first.
        fragment.viewModel.viewModelScope.launch {
            OnSelectFromLibraryTapEmitter(fragment.viewModel).emit()
        }
    }
}
