/*
 * Wraps the transaction details section, imported under the alias RequestDetailsSection, as a lazy
 * list item, passing the external transaction and profile flow through unchanged.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import app.profile.UserProfile
import app.transactions.items.ExternalTransaction
import app.transactions.ui.TransactionDetailsSection as RequestDetailsSection

@Composable
fun LazyItemScope.CashoutsFlowItem(request: ExternalTransaction, profileFlow: Flow<UserProfile?>) {
    RequestDetailsSection(request, profileFlow)
}
