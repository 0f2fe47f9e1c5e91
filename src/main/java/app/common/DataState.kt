/*
 * Models a list's load state as four variants that each carry the current items, and turns a state
 * into the one status row the list should add, if any. Callers create states with Loading, Loaded
 * or the data classes, then call resolve while building the list.
 */
package app.common

import app.listitems2.ErrorListItem
import app.listitems2.LoadingProgressbarModel
import app.listitems2.NoResultsListItem

sealed class DataState<T : StabilityMarker>(
    open val listItems: List<T>
) {
    data class DataStateInitial<T : StabilityMarker>(override val listItems: List<T> = listOf()) :
        DataState<T>(listItems)

    data class DataStateLoading<T : StabilityMarker>(override val listItems: List<T> = listOf()) :
        DataState<T>(listItems)

    data class DataStateLoaded<T : StabilityMarker>(override val listItems: List<T>) :
        DataState<T>(listItems)

    data class DataStateError<T : StabilityMarker>(
        val message: String? = null,
        override val listItems: List<T> = listOf(),
        val messageRes: Int? = null
    ) :
        DataState<T>(listItems)

    companion object {
        fun <T : StabilityMarker> Loading(): DataState<T> = DataStateLoading()

        fun <T : StabilityMarker> Loaded(listItems: List<T>): DataState<T> = DataStateLoaded(listItems)
    }

    fun resolve(noResultsItem: NoResultsListItem?): StabilityMarker? {
        return when (this) {
            is DataStateError -> ErrorListItem(message = message, messageRes = messageRes)
            is DataStateLoading -> LoadingProgressbarModel
            is DataStateLoaded -> {
                // Loaded adds the caller's no-results row only when its list is empty, so a null
                // noResultsItem adds nothing; Initial never adds a row.
                if (this.listItems.isEmpty()) {
                    noResultsItem
                } else {
                    null
                }
            }
            is DataStateInitial -> {
                null
            }
        }
    }
}
