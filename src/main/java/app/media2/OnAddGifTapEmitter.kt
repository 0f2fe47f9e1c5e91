/*
 * Emits a navigation event to openGifFragment on the view model's add-GIF flow.
 */
package app.media2

import app.navigation.NavigationEvent
import com.solsario.app.R

class OnAddGifTapEmitter(
    private val viewModel: MediaViewModel
) {

    suspend fun emit() {
        viewModel.addGifTapEvents.emit(
            NavigationEvent(R.id.openGifFragment)
        )
    }
}
