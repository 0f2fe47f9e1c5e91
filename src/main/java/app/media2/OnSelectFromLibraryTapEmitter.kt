/*
 * Pushes a bare Unit into the view model's library-selection flow.
 */
package app.media2

class OnSelectFromLibraryTapEmitter(
    private val viewModel: MediaViewModel
) {

    suspend fun emit() {
        viewModel.selectFromLibraryTapEvents.emit(Unit)
    }
}
