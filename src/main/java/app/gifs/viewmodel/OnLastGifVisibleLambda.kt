/*
 * Requests the next GIF page at the stored offset for the current query, unless a load is running,
 * the last load failed, or hasMore is false.
 */
package app.gifs.viewmodel

import app.common.DataState

class OnLastGifVisibleLambda(
    private val viewModel: GifViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.state.value is DataState.DataStateLoading || viewModel.state.value is DataState.DataStateError || !viewModel.hasMore) {
            return
        }
        viewModel.searchGifs(viewModel.offset, viewModel.query.value)
    }
}
