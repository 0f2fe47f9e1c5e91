/*
 * Signals a share request by emitting Unit on the share stream.
 */
package app.invite2

class ScratchCardSecondaryTapCoroutine(
    private val viewModel: ScratchCardStatusViewModel
) {
    suspend operator fun invoke() {
        viewModel.shareEvents.emit(Unit)
    }
}
