/*
 * Emits the chosen URI as GIF media on selectedMedia, then emits the event that pops the GIF
 * screen, so the media is emitted before the navigation event.
 */
package app.gifs.viewmodel

import android.net.Uri
import app.navigation.NavigationEvent
import app.transactions.items.MediaType
import com.solsario.app.R
import com.solsario.app.features.transactions.models.Media

class OnGifSelectedLambda(
    private val viewModel: GifViewModel,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        viewModel.selectedMedia.emit(
            Media(
                MediaType.GIF,
                uri,
                null
            )
        )
        viewModel.navigationEvents.emit(NavigationEvent(R.id.action_gifFragment_pop))
    }
}
