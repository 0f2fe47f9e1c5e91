/*
 * Shows transactions from a state flow in a lazily scrolled, full-width column: the caller's
 * header content comes first, then one row per list item, then a footer built from the same state.
 * The state is read inside the column's content, so each new emission rebuilds the rows. Every row
 * gets the whole list, its own index, the tap and end-of-list callbacks, and the skeleton flag as
 * its highlight.
 */
package app.transactions.ui

import com.solsario.app.R
import com.solsario.app.features.transactions.models.TransactionListItem
import app.transactions.items.SealedBase
import app.common.DataState
import app.models.TransactionDataSource
import app.listitems2.NoResultsListItem
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import kotlinx.coroutines.flow.StateFlow

@Composable
fun transactionList(
    transactionsStateFlow: StateFlow<DataState<SealedBase>>,
    onTransactionTap: (listItem: TransactionListItem) -> Unit,
    onLastItemVisible: () -> Unit,
    showSkeleton: Boolean,
    noResults: NoResultsListItem? = null,
    transactionAnimationDurationProvider: TransactionDataSource,
    content: LazyListScope.() -> Unit,
) {
    // Subscribes to the flow for as long as this composable stays in the composition; reading its
    // value later makes the column recompose on each emission.
    val dataState = transactionsStateFlow.collectAsState()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(1f)
            .fillMaxHeight()
            .navigationBarsPadding(),
        contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.xxxLarge)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Runs before the transaction rows, so any items the caller adds appear above them.
        content()

        val data = dataState.value.listItems
        // Keys taken from each item let the column keep row state when items move; Compose
        // requires these keys to be unique within the list.
        itemsIndexed(data, key = TransactionIdExtractor) { index, _ ->
            TransactionItemsContent(
                items = data,
                highlighted = showSkeleton,
                onItemClick = onTransactionTap,
                itemState = transactionAnimationDurationProvider,
                listItems = data,
                onScrolledToEnd = onLastItemVisible,
                index = index,
            )
        }

        // Footer below the transactions, driven by the current state
        item(content = TransactionsListItem(dataState, noResults))
    }
}
