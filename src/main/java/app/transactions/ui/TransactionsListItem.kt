/*
 * Returns a lazy-list item lambda that passes the current data state and the optional no-results
 * action to the shared Content composable.
 */
package app.transactions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.common.DataState
import app.listitems2.NoResultsListItem
import app.transactions.items.SealedBase
import app.ui.loading.Content

fun TransactionsListItem(
  items: State<DataState<SealedBase>>,
  onAction: NoResultsListItem?
): @Composable LazyItemScope.() -> Unit = {
  Content(
    items.value,
    onAction
  )
}
