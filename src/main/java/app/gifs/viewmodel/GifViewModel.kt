/*
 * Loads pages of GIFs from the Giphy API into a DataState and passes picks and navigation to
 * observers through shared flows. Each query change, debounced by 300 ms, waits for any running
 * load to end and then reloads from offset 0. A blank query uses trending and any other query uses
 * search, 20 items per page. Further pages come from OnLastGifVisibleLambda, which calls
 * searchGifs with the stored offset. handleResponse appends each page and advances offset and
 * hasMore.
 */
package app.gifs.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.DataState
import app.errors.errorMessage
import app.giphy2.GiphyApiHolder
import app.listitems2.ImageViewListItem
import app.logging.recordException
import app.navigation.NavigationEvent
import com.solsario.app.R
import com.solsario.app.features.transactions.models.Media
import giphy.api.dto.GiphyGetGifsResponseApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GifViewModel(private val giphyRepository: GiphyApiHolder) : ViewModel() {
    val query = MutableStateFlow("")
    var offset = 0
    var hasMore = true
    val navigationEvents = MutableSharedFlow<NavigationEvent>()
    val selectedMedia = MutableSharedFlow<Media>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()
    val selectedMediaFlow = selectedMedia.asSharedFlow()

    val state = MutableStateFlow<DataState<ImageViewListItem>>(DataState.DataStateInitial())
    val stateFlow = state.asStateFlow()

    /** Positions the list reports as last visible; the fragment hands them to its adapter. */
    val lastVisibleFlow = MutableSharedFlow<Int>()

    fun onGifSelected(uri: Uri) = viewModelScope.launch { OnGifSelectedLambda(this@GifViewModel, uri)() }

    fun onLastGifVisible() = viewModelScope.launch { OnLastGifVisibleLambda(this@GifViewModel)() }

    init {
        query.debounce(300L).onEach { q ->
            state.first { it !is DataState.DataStateLoading }
            searchGifs(0, q)
        }.launchIn(viewModelScope)
    }

    private fun handleResponse(response: GiphyGetGifsResponseApi) {
        // Checked against where the next page starts.
        hasMore = response.pagination.let { it.offset + it.count } < response.pagination.totalCount
        offset = response.pagination.let { it.offset + it.count }
        // Items with neither a usable data nor original image URL are dropped rather than shown
        // blank.
        val gifItems = response.data.mapNotNull { item ->
            val uri = (item.images.data ?: item.images.original).url.takeIf { it != null }
                ?.let { Uri.parse(it) } ?: return@mapNotNull null
            val thumbnailUri = item.images.previewData?.url?.let { Uri.parse(it) }

            ImageViewListItem(
                uri = uri,
                thumbnailUri = thumbnailUri,
                width = -1,
                contentPaddingRes = R.dimen.supperMicro
            )
        }
        // The page is appended to the items the state already holds, and for a fresh search those
        // were cleared to an empty list.
        state.value = DataState.DataStateLoaded(state.value.listItems + gifItems)
    }

    internal suspend fun searchGifs(startOffset: Int, q: String): Result<Unit> =
        runCatching {
            if (state.value is DataState.DataStateLoading) {
                return@runCatching
            }
            // A fresh search clears the list, while a later page keeps the current items visible
            // during the load.
            state.value = DataState.DataStateLoading(if (startOffset == 0) listOf() else state.value.listItems)
            val response = if (q.isBlank()) {
                giphyRepository.giphyApi.trending(startOffset, 20)
            } else {
                giphyRepository.giphyApi.search(q, startOffset, 20)
            }
            handleResponse(response)
        }.onFailure {
            // Cancellation is rethrown so that leaving the scope is not recorded or shown as an
            // error.
            if (it is CancellationException) throw it
            recordException(it)
            val message = errorMessage(it)
            // Clearing hasMore stops paging after a failure until a later successful response sets
            // it again.
            hasMore = false
            state.value = DataState.DataStateError(message, state.value.listItems)
        }
}
