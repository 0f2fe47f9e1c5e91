/*
 * Chooses what a screen shows for each data state: an error block built from the state's message,
 * a centred spinner while loading, the no-results block when loaded data is empty, and nothing in
 * the initial state. LoadingStateScreen calls Content without a no-results item.
 */
package app.ui.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.common.DataState
import app.common.StabilityMarker
import app.listitems2.ErrorListItem
import app.listitems2.NoResultsListItem
import com.solsario.app.R
import androidx.compose.ui.res.dimensionResource

@Composable
fun Content(loadingState: DataState<out StabilityMarker>, noResultsItem: NoResultsListItem? = null) {
    when (loadingState) {
        is DataState.DataStateError -> ListItemView(item = ErrorListItem(message = loadingState.message, messageRes = loadingState.messageRes))
        is DataState.DataStateLoading -> {
            // The spinner is centred across the full width, with standard padding around it.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    Modifier
                        .padding(dimensionResource(id = R.dimen.standard))
                )
            }
        }
        is DataState.DataStateLoaded<*> -> {
            // A loaded state with any items draws nothing here. An empty one also draws nothing
            // when noResultsItem is null, because DetailItemView returns early on null.
            if (loadingState.listItems.isEmpty()) DetailItemView(item = noResultsItem)
        }
        is DataState.DataStateInitial -> {
            // nothing to show
        }
    }
}

/** A whole screen's status while its data is not loaded yet. */
@Composable
fun LoadingStateScreen(uiState: DataState<out StabilityMarker>) = Content(uiState)
