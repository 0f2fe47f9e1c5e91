package app.transactions.ui3

import androidx.compose.runtime.Composable
import app.common.DataState
import app.models.TransactionDataSource
import app.transactions.items.Transfer
import app.transactions.items.TransactionsPage
import app.transactions.ui.TransactionsListWithPriorItems
import app.transactions.ui.TransactionDetailsComposables
import app.transactions.ui.CounterpartyUsername
import app.transactions.ui.TransactionDetails
import app.transactions.ui.TransactionDetailsSection
import app.transactions.ui.PendingTransferCaption
import app.transactions.ui.DetailsRowsSection
import app.transactions.ui.SendRequestButton
import app.transactions.ui.TransactionFooter
import app.transaction.fees.buildDetailsRows
import app.transfer.state.Sign
import app.transfer.state.TransactionStatusPending
import com.solsario.app.features.transactions.models.TransactionListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows a transfer's details as rows placed before the transaction list. The rows are supplied
 * through rowContentProvider, with the floating action button kept visible.
 */
@Composable
fun showTransactionsList(
    transaction: Transfer,
    transactionsStateFlow: StateFlow<DataState<TransactionsPage>>,
    transactionAnimationDurationProvider: TransactionDataSource,
    onTransactionTap: (TransactionListItem) -> Unit,
    onLastItemVisible: () -> Unit,
    currentUserAvatarDisplayable: Flow<UserProfile?>,
    showBusinessReferral: Flow<Boolean>,
    onBusinessReferralCardTap: () -> Unit,
    onSendMoneyTap: () -> Unit,
    onRequestMoneyTap: () -> Unit,
) {
    // Items appear in the order they are emitted, so moving an item call moves that row on screen.
    TransactionsListWithPriorItems(
        transactionsStateFlow = transactionsStateFlow,
        onTransactionTap = onTransactionTap,
        onLastItemVisible = onLastItemVisible,
        isFloatingActionButtonVisible = true,
        transactionAnimationDurationProvider = transactionAnimationDurationProvider,
        rowContentProvider = {
            item { TransactionDetailsComposables.TransactionHeaderRow(transaction) }
            item { CounterpartyUsername(counterparty = transaction.counterparty) }
            item { TransactionDetails(transaction = transaction) }

            if (transaction.direction == Sign.Minus && transaction.status == TransactionStatusPending) {
                // The pending caption is added only for an outgoing (Sign.Minus) transfer whose
                // status is TransactionStatusPending.
                item { PendingTransferCaption() }
            }

            item {
                TransactionDetailsSection(
                    transaction = transaction,
                    avatarDisplayable = currentUserAvatarDisplayable
                )
            }

            buildDetailsRows(transaction)?.let { rows ->
                item {
                    // buildDetailsRows may return null. In that case no details-rows item is added
                    // at all, and the referral card inside it is never shown.
                    DetailsRowsSection(
                        rows = rows,
                        showBusinessReferral = showBusinessReferral,
                        onBusinessReferralCardTap = onBusinessReferralCardTap,
                    )
                }
            }

            item {
                SendRequestButton(
                    transaction = transaction,
                    onSendMoneyTap = onSendMoneyTap,
                    onRequestMoneyTap = onRequestMoneyTap,
                )
            }

            item { TransactionFooter(transaction = transaction) }
        },
    )
}
