/*
 * Builds the detail screen for a top-up as one lazy list. transactionList renders the transactions
 * from the state flow, and the trailing lambda adds the top-up's own rows in the order written.
 * Each lowercase name is an import alias, so topUpsHeaderItem here is TransactionItem and
 * topUpsFooterItem is TopUpsComposables.topUpsHeaderItem.
 */
package app.transactions.ui3

import androidx.compose.runtime.Composable
import app.common.DataState
import app.transaction.fees.buildRows as getTransactionDetails
import app.transactions.ui3.TransactionItem as topUpsHeaderItem
import app.transactions.ui3.TemplateLabelItem as transactionTemplateLabel
import app.transactions.ui3.CashoutsRetryItem as topUpFees
import app.transactions.ui3.TopUpsComposables.topUpsHeaderItem as topUpsFooterItem
import app.models.TransactionDataSource
import app.transactions.items.SealedBase
import app.transactions.items.TopUpTransaction
import app.transactions.ui.transactionList
import com.solsario.app.features.transactions.models.TransactionListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun showTransactionDetailsList(
    transaction: TopUpTransaction,
    transactionsStateFlow: StateFlow<DataState<SealedBase>>,
    transactionAnimationDurationProvider: TransactionDataSource,
    onTransactionTap: (TransactionListItem) -> Unit,
    onLastItemVisible: () -> Unit,
    showBusinessReferral: Flow<Boolean>,
    onBusinessReferralCardTap: () -> Unit,
) = transactionList(
    transactionsStateFlow,
    onTransactionTap,
    onLastItemVisible,
    true,
    transactionAnimationDurationProvider = transactionAnimationDurationProvider
) {
    item { topUpsHeaderItem(transaction) }
    item { transactionTemplateLabel(transaction) }
    // buildRows, aliased getTransactionDetails, may return null, and then the fee row is left out.
    // Otherwise its result reaches the row as it, along with the referral flow and tap callback.
    transaction.getTransactionDetails()?.let {
        item { topUpFees(it, showBusinessReferral, onBusinessReferralCardTap) }
    }
    item { topUpsFooterItem() }
}
