/*
 * Renders a transfer above the transaction list, using the same transactionList host as the
 * invoice screen but with transfer-specific items. The content lambda adds, in order, a header
 * card, the counterparty, contextual info, an optional pending caption, the details section with
 * the avatar flow, optional fee rows, the send and request section, and a footer. Send and request
 * taps go straight to that section, while list state, paging and item taps go to transactionList.
 */
package app.transactions.ui3

import androidx.compose.runtime.Composable
import app.common.DataState
import app.models.TransactionDataSource
import app.transactions.items.Transfer
import app.transactions.items.SealedBase as TransactionsPage
import app.transactions.ui.transactionList
import app.transactions.ui3.PriorItemCardContent as TransactionHeaderRow
import app.transactions.ui.CounterpartyUsername
import app.transactions.ui.TransactionDetails
import app.transactions.ui.TransactionDetailsSection
import app.transactions.ui.PendingTransferCaption
import app.transactions.ui.TransactionBreakdownCard as DetailsRowsSection
import app.transactions.ui3.SendRequestSection as SendRequestButton
import app.transactions.ui.CounterpartyTitle as TransactionFooter
import app.transaction.fees.buildRows
import app.models.UserProfile
import app.transfer.state.Sign
import app.transfer.state.TransactionStatusPending
import com.solsario.app.features.transactions.models.TransactionListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every item except the pending caption and the breakdown card is always added, so the list always
 * starts with at least six fixed items.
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
    // showSkeleton is always true here, as it is on the invoice screen.
    transactionList(
        transactionsStateFlow = transactionsStateFlow,
        onTransactionTap = onTransactionTap,
        onLastItemVisible = onLastItemVisible,
        showSkeleton = true,
        transactionAnimationDurationProvider = transactionAnimationDurationProvider,
        content = {
            item { TransactionHeaderRow(transaction) }
            item { CounterpartyUsername(counterparty = transaction.counterparty) }
            item { ContextualInfoItem(transaction) }

            if (transaction.direction == Sign.Minus && transaction.status == TransactionStatusPending) {
                // The caption needs both direction Sign.Minus and a status equal to
                // TransactionStatusPending. A pending transfer with direction Sign.Plus shows no
                // caption.
                item { PendingTransferCaption() }
            }

            item {
                // The transfer is shown together with the avatar flow the caller passed in, as on
                // the invoice screen.
                TransactionDetailsSection(
                    transaction = transaction,
                    avatarDisplayable = currentUserAvatarDisplayable
                )
            }

            transaction.buildRows()?.let { rows ->
                item {
                    // buildRows may return null. In that case no details-rows item is added
                    // at all, and the referral card inside it is never shown.
                    DetailsRowsSection(
                        breakdownLines = rows,
                        showBusinessReferralFlow = showBusinessReferral,
                        onBusinessReferralCardTap = onBusinessReferralCardTap,
                    )
                }
            }

            item {
                // SendRequestSection is created on each run of the list lambda, and its invoke is
                // called with it as the receiver so that it runs within this item.
                with(SendRequestButton(
                    state = transaction,
                    onSendClick = onSendMoneyTap,
                    onRequestClick = onRequestMoneyTap,
                )) { invoke() }
            }

            item { TransactionFooter(transaction = transaction) }
        },
    )
}
