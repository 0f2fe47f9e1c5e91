/*
 * Renders an invoice above a transaction list that reports taps and the moment its last item
 * becomes visible. showTransactionsListWithHeader gives the list state and callbacks to
 * transactionList and adds the invoice items in display order. For invoices whose direction is
 * Sign.Plus it appends a card built by showInvoiceActionsCard, which it reaches through
 * TransactionsListItemContent. The share, cancel and refund flows and callbacks are passed down
 * unchanged and are never collected at this level.
 */
package app.transactions.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import app.common.DataState
import app.models.TransactionDataSource
import app.transactions.items.Invoice
import app.transactions.items.SealedBase as TransactionsPage
import app.transactions.items.UserInvoiceCounterparty
import app.transactions.items.BusinessInvoiceCounterparty
import app.transactions.items.ExternalInvoiceCounterparty
import app.transactions.items.EmptyCounterparty.Companion.EMPTY as EmptyInvoiceCounterparty
import app.payment.state.PaymentButtonState
import app.transfer.state.Sign
import app.transactions.ui.transactionList
import app.transactions.ui.TransactionDetails as TransactionHeaderRow
import app.transactions.ui.CounterpartyUsername
import app.buttons.CaptionText
import app.transactions.ui.TransactionDetailsSection
import app.transactions.ui.TransactionBreakdownCard as DetailsRowsSection
import app.transactions.ui3.InvoiceActionButtonsHost as InvoiceActions
import app.transaction.fees.buildRows
import app.models.UserProfile
import app.buttons.ElevatedCard
import com.solsario.app.features.transactions.models.TransactionListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import com.solsario.app.R

/**
 * Listing of transaction data with an invoice counterparty header label.
 */
@Composable
internal fun showTransactionsListWithHeader(
    transaction: Invoice,
    transactionsStateFlow: StateFlow<DataState<TransactionsPage>>,
    onTransactionTap: (TransactionListItem) -> Unit,
    onLastItemVisible: () -> Unit,
    transactionAnimationDurationProvider: TransactionDataSource,
    currentUserAvatarDisplayable: Flow<UserProfile?>,
    showBusinessReferral: Flow<Boolean>,
    onBusinessReferralCardTap: () -> Unit,
    onShareAgainTap: () -> Unit,
    cancelRequestButtonIsLoading: StateFlow<Boolean>,
    onCancelInvoiceTap: () -> Unit,
    refundsButtonState: StateFlow<PaymentButtonState>,
    onRefundButtonTap: () -> Unit,
) {
    // This is read in composition so that the username and caption strings can use getString,
    // because they are built in the list lambda outside any item block.
    val context = LocalContext.current
    // showSkeleton is fixed to true. Paging, taps and the skeleton are left to transactionList,
    // and the content lambda only adds items, in the order they appear.
    transactionList(
        transactionsStateFlow = transactionsStateFlow,
        onTransactionTap = onTransactionTap,
        onLastItemVisible = onLastItemVisible,
        showSkeleton = true,
        transactionAnimationDurationProvider = transactionAnimationDurationProvider,
        content = {
            item {
                TransactionHeaderRow(transaction)
            }

            item {
                CounterpartyUsername(counterparty = transaction.counterparty)
            }

            val counterpartyUsername = if (transaction.invoiceStatus == 1) {
                // An invoiceStatus of 1 suppresses the username, so the caption item below is
                // skipped whatever the counterparty is.
                null
            } else {
                // User and business counterparties have their label inserted into the username
                // template, with an empty string when the label is null. External counterparties
                // use primaryDisplayName as it is.
                when (val counterparty = transaction.counterparty) {
                    is UserInvoiceCounterparty, is BusinessInvoiceCounterparty ->
                        context.getString(
                            R.string.commonUsernameTemplate, counterparty.label.orEmpty()
                        )

                    is ExternalInvoiceCounterparty -> counterparty.primaryDisplayName

                    // The empty counterparty and any other subtype give null, and null also drops
                    // the caption item.
                    EmptyInvoiceCounterparty -> null
                    else -> null
                }
            }

            val headerText = counterpartyUsername?.let {
                // The direction picks the received or the sent description template, and the
                // username fills it. For example, an external counterparty with direction Minus
                // yields the sent description containing its primaryDisplayName. This when has no
                // else branch, so a new Sign value would need its own case here.
                context.getString(
                    when (transaction.direction) {
                        Sign.Plus -> R.string.invoiceDetailsDescriptionReceived
                        Sign.Minus -> R.string.invoiceDetailsDescriptionSent
                    },
                    it
                )
            }

            headerText?.let {
                // This item is added only when headerText is non-null, so the list has one item
                // fewer otherwise.
                item { CaptionText(text = it) }
            }

            item {
                // The invoice is shown together with the avatar flow the caller passed in.
                TransactionDetailsSection(
                    transaction = transaction,
                    avatarDisplayable = currentUserAvatarDisplayable
                )
            }

            transaction.buildRows()?.let { rows ->
                item {
                    // This item is skipped entirely when buildRows gives null, and its
                    // business-referral part disappears with it.
                    DetailsRowsSection(
                        breakdownLines = rows,
                        showBusinessReferralFlow = showBusinessReferral,
                        onBusinessReferralCardTap = onBusinessReferralCardTap,
                    )
                }
            }

            if (transaction.direction == Sign.Plus) {
                // Only invoices with direction Sign.Plus get the action card, so Sign.Minus
                // invoices end after the breakdown.
                item {
                    // A new TransactionsListItemContent is built on every run of the list lambda.
                    // with makes it the receiver, so its LazyItemScope.invoke runs within this
                    // item's scope.
                    with(
                        TransactionsListItemContent(
                            onShareAgainTap = onShareAgainTap,
                            transaction = transaction,
                            cancelRequestButtonIsLoading = cancelRequestButtonIsLoading,
                            onCancelInvoiceTap = onCancelInvoiceTap,
                            refundsButtonState = refundsButtonState,
                            onRefundButtonTap = onRefundButtonTap,
                        )
                    ) {
                        invoke()
                    }
                }
            }
        },
    )
}

/**
 * Card with the invoice's actions.
 */
@Composable
internal fun showInvoiceActionsCard(
    onShareAgainTap: () -> Unit,
    transaction: Invoice,
    cancelRequestButtonIsLoading: StateFlow<Boolean>,
    onCancelInvoiceTap: () -> Unit,
    refundsButtonState: StateFlow<PaymentButtonState>,
    onRefundButtonTap: () -> Unit,
) {
    // Medium top padding separates the card from the item above it. Standard horizontal padding
    // insets it from the list edges while it still fills the width.
    ElevatedCard(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.medium))
            .padding(horizontal = dimensionResource(R.dimen.standard))
            .fillMaxWidth(),
    ) {
        // Every input is forwarded under the host's own parameter names. The flows are handed over
        // as flows rather than as current values.
        InvoiceActions(
            invoice = transaction,
            onShareAgain = onShareAgainTap,
            onCancelInvoice = onCancelInvoiceTap,
            onCancelConfirm = onRefundButtonTap,
            isCancelEnabled = cancelRequestButtonIsLoading,
            invoiceStatus = refundsButtonState,
        )
    }
}
