/*
 * Builds the detail screen for a withdrawal as one lazy list. transactionList renders the
 * transactions from the state flow, and the trailing lambda adds the withdrawal's own rows, each
 * as a separate item in the order written. The lowercase names are import aliases of other
 * composables in this package.
 */
package app.transactions.ui3

import androidx.compose.runtime.Composable
import app.common.DataState
import app.models.TransactionDataSource
import app.transactions.items.SealedBase
import app.transactions.items.Withdrawal
import app.transfer.state.TransactionStatusPending
import app.transactions.ui.transactionList
import app.transactions.ui3.DetailsSectionItem as withdrawalDetailsHeader
import app.transactions.ui3.BankAccountLabelItem as withdrawalDetailsSummary
import app.transactions.ui3.DurationLabelItem as durationLabel
import app.transactions.ui3.OpenBankDetailsItem as openBankDetails
import app.transactions.ui3.CashoutComposables.titleComposable
import com.solsario.app.features.transactions.models.TransactionListItem
import kotlinx.coroutines.flow.StateFlow

@Composable
fun showRefundsTransactionsList(
    transaction: Withdrawal,
    transactionsStateFlow: StateFlow<DataState<SealedBase>>,
    onTransactionTap: (TransactionListItem) -> Unit,
    transactionAnimationDurationProvider: TransactionDataSource,
    onLastItemVisible: () -> Unit,
    onShowDetailsTap: () -> Unit,
    onCashOutAgainTap: () -> Unit,
    daysToWithdrawal: StateFlow<Int>,
) = transactionList(
    transactionsStateFlow,
    onTransactionTap,
    onLastItemVisible,
    true,
    transactionAnimationDurationProvider = transactionAnimationDurationProvider
) {
    item { withdrawalDetailsHeader(transaction) }
    item { withdrawalDetailsSummary(transaction) }
    // The remaining-days label is added only while the withdrawal's status is
    // TransactionStatusPending. For any other status takeIf yields null, let is skipped, and the
    // list has one item fewer.
    transaction.status.takeIf { it is TransactionStatusPending }?.let {
        item { durationLabel(daysToWithdrawal) }
    }
    item { openBankDetails(onShowDetailsTap) }
    item { CashOutAgainItem(onCashOutAgainTap) }
    item { titleComposable() }
}
