package transactionscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.buttons.TiltedButton
import app.common.DataState
import app.models.TransactionDataSource
import app.payment.state.PaymentButtonState
import app.transaction.fees.buildRows
import app.transactions.items.ExternalTransaction
import app.transactions.items.Invoice
import app.transactions.items.Promotion
import app.transactions.items.TopUpTransaction
import app.transactions.items.Transaction
import app.transactions.items.Transfer
import app.transactions.items.TransferRequest
import app.transactions.items.Withdrawal
import app.transactions.ui.CounterpartyTitle
import app.transactions.ui.TransactionBreakdownCard
import app.transactions.ui.TransactionDetails
import app.transactions.ui.TransactionItem
import app.transactions.ui3.CancelRequestItem
import app.transactions.ui3.showIssueRefundButton
import app.transfer.state.Sign
import app.transfer.state.TransactionStatusPending
import app.ui.state.ButtonState
import com.solsario.app.R
import com.solsario.app.features.transactions.models.TransactionListItem
import app.common.StabilityMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import profile.UserProfile

/*
 * The transaction detail screen, one entry per transaction type: the transaction's details and
 * breakdown, the actions its type offers, then the transactions with the same counterparty or
 * instrument (the list view model's pages; the last row asks for the next page).
 */

@Composable
fun ExternalTransactionScreen(
    transaction: ExternalTransaction,
    listState: StateFlow<DataState<out StabilityMarker>>,
    dataSource: TransactionDataSource,
    onTransactionClick: (TransactionListItem) -> Unit,
    onNextPageDisplayed: () -> Unit,
    navigationFlow: Flow<UserProfile?>,
    businessReferralAccess: Flow<Boolean>,
    onPromoBannerClick: () -> Unit,
    hasEnoughBalanceToRefund: StateFlow<PaymentButtonState>,
    onIssueRefundTap: () -> Unit,
) = DetailScreen(transaction, listState, dataSource, onTransactionClick, onNextPageDisplayed, businessReferralAccess, onPromoBannerClick) {
    item { ActionsRow { showIssueRefundButton(hasEnoughBalanceToRefund, onIssueRefundTap) } }
}

@Composable
fun InvoiceScreen(
    invoice: Invoice,
    listState: StateFlow<DataState<out StabilityMarker>>,
    onTransactionClick: (TransactionListItem) -> Unit,
    onNextPageDisplayed: () -> Unit,
    dataSource: TransactionDataSource,
    navigationFlow: Flow<UserProfile?>,
    businessReferralAccess: Flow<Boolean>,
    onPromoBannerClick: () -> Unit,
    onCopyAgainTap: () -> Unit,
    invoiceFlow: StateFlow<Boolean>,
    onCancelInvoiceTap: () -> Unit,
    hasEnoughBalanceToRefund: StateFlow<PaymentButtonState>,
    onIssueRefundTap: () -> Unit,
) = DetailScreen(invoice, listState, dataSource, onTransactionClick, onNextPageDisplayed, businessReferralAccess, onPromoBannerClick) {
    // Actions only on the invoice's issuer side.
    if (invoice.direction == Sign.Plus) {
        item {
            ActionsRow {
                TiltedButton(
                    text = stringResource(R.string.invoiceDetailsRepeatInvoice),
                    icon = painterResource(R.drawable.ic_refresh),
                    action = onCopyAgainTap,
                    logTag = "ShareAgainButton",
                )
                Spacer(Modifier.width(dimensionResource(R.dimen.large)))
                TiltedButton(
                    text = stringResource(R.string.invoiceDetailsCancelInvoice),
                    icon = painterResource(R.drawable.ic_close),
                    isLoading = invoiceFlow.collectAsState().value,
                    action = onCancelInvoiceTap,
                    logTag = "CancelInvoiceButton",
                )
                Spacer(Modifier.width(dimensionResource(R.dimen.large)))
                showIssueRefundButton(hasEnoughBalanceToRefund, onIssueRefundTap)
            }
        }
    }
}

@Composable
fun ReferralPromoContent(
    transaction: Promotion,
    navigationFlow: Flow<UserProfile?>,
    onShareInviteLink: () -> Unit,
    onSeeScratchCardsTap: () -> Unit,
    scratchCards: Flow<Int>,
    paymentButtonState: Flow<Int>,
    onMakePaymentTap: () -> Unit,
) = LazyColumn(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
    item { TransactionDetails(transaction) }
    item {
        ActionsRow {
            TiltedButton(
                text = stringResource(R.string.referralConditionalPromotionReferrerButtonTitle),
                icon = painterResource(R.drawable.ic_send),
                action = onShareInviteLink,
                logTag = "ShareInviteLink",
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.large)))
            TiltedButton(
                text = stringResource(R.string.referralConditionalPromotionRefereeButtonTitle),
                icon = painterResource(R.drawable.ic_send),
                action = onMakePaymentTap,
                logTag = "MakePayment",
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.large)))
            TiltedButton(
                // Unrevealed of all scratch cards.
                text = "${paymentButtonState.collectAsState(0).value}/${scratchCards.collectAsState(0).value}",
                icon = painterResource(R.drawable.ic_request),
                action = onSeeScratchCardsTap,
                logTag = "SeeScratchCards",
            )
        }
    }
}

@Composable
fun TopUpTransactionScreen(
    transaction: TopUpTransaction,
    listState: StateFlow<DataState<out StabilityMarker>>,
    dataSource: TransactionDataSource,
    onTransactionClick: (TransactionListItem) -> Unit,
    onNextPageDisplayed: () -> Unit,
    businessReferralAccess: Flow<Boolean>,
    onPromoBannerClick: () -> Unit,
) = DetailScreen(transaction, listState, dataSource, onTransactionClick, onNextPageDisplayed, businessReferralAccess, onPromoBannerClick) {}

@Composable
fun TransferScreen(
    transaction: Transfer,
    listState: StateFlow<DataState<out StabilityMarker>>,
    dataSource: TransactionDataSource,
    onTransactionClick: (TransactionListItem) -> Unit,
    onNextPageDisplayed: () -> Unit,
    navigationFlow: Flow<UserProfile?>,
    businessReferralAccess: Flow<Boolean>,
    onPromoBannerClick: () -> Unit,
    onSendMoneyTap: () -> Unit,
    onRequestMoneyTap: () -> Unit,
) = DetailScreen(transaction, listState, dataSource, onTransactionClick, onNextPageDisplayed, businessReferralAccess, onPromoBannerClick) {
    item {
        ActionsRow {
            TiltedButton(
                text = stringResource(
                    when (transaction.direction) {
                        Sign.Plus -> R.string.commonSendMoney
                        Sign.Minus -> R.string.transferDetailsSentSendButtonLabel
                    }
                ),
                icon = painterResource(R.drawable.ic_send),
                action = onSendMoneyTap,
                logTag = "SendMoney",
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.large)))
            TiltedButton(
                text = stringResource(R.string.commonRequestLabel),
                icon = painterResource(R.drawable.ic_request),
                action = onRequestMoneyTap,
                logTag = "RequestMoney",
            )
        }
    }
}

@Composable
fun TransferRequestScreen(
    transaction: TransferRequest,
    listState: StateFlow<DataState<out StabilityMarker>>,
    onTransactionClick: (TransactionListItem) -> Unit,
    dataSource: TransactionDataSource,
    onNextPageDisplayed: () -> Unit,
    navigationFlow: Flow<UserProfile?>,
    onCancelOutgoingRequestTap: () -> Unit,
    onDeclineRequestTap: (String) -> Unit,
    onApproveRequestTap: (TransferRequest) -> Unit,
) = DetailScreen(transaction, listState, dataSource, onTransactionClick, onNextPageDisplayed, MutableStateFlow(false), {}) {
    // Only a pending request has actions: its requester may cancel it (Plus: money comes in), its
    // payer may pay or decline it.
    if (transaction.status == TransactionStatusPending) {
        when (transaction.direction) {
            Sign.Plus -> item { CancelRequestItem(onCancelOutgoingRequestTap) }
            Sign.Minus -> item {
                ActionsRow {
                    TiltedButton(
                        text = stringResource(R.string.requestDetailPayButton),
                        icon = painterResource(R.drawable.ic_send),
                        action = { onApproveRequestTap(transaction) },
                        logTag = "ApproveRequest",
                    )
                    Spacer(Modifier.width(dimensionResource(R.dimen.large)))
                    TiltedButton(
                        text = stringResource(R.string.requestDetailDeclineButton),
                        icon = painterResource(R.drawable.ic_clear),
                        state = ButtonState.SECONDARY,
                        action = { onDeclineRequestTap(transaction.id) },
                        logTag = "DeclineRequest",
                    )
                }
            }
        }
    }
}

@Composable
fun WithdrawalScreen(
    transaction: Withdrawal,
    listState: StateFlow<DataState<out StabilityMarker>>,
    onTransactionClick: (TransactionListItem) -> Unit,
    dataSource: TransactionDataSource,
    onNextPageDisplayed: () -> Unit,
    onShowDetailsTap: () -> Unit,
    onRepeatTap: () -> Unit,
    repeatState: StateFlow<Boolean>,
) = DetailScreen(transaction, listState, dataSource, onTransactionClick, onNextPageDisplayed, MutableStateFlow(false), {}) {
    item {
        ActionsRow {
            TiltedButton(
                text = stringResource(R.string.withdrawalDetailsScreenOpenBankDetailsLabel),
                icon = painterResource(R.drawable.ic_request),
                action = onShowDetailsTap,
                logTag = "ShowDetails",
            )
            // Repeat only while the withdrawal's bank account is still the user's.
            if (repeatState.collectAsState().value) {
                Spacer(Modifier.width(dimensionResource(R.dimen.large)))
                TiltedButton(
                    text = stringResource(R.string.withdrawalDetailsScreenCashOutAgain),
                    icon = painterResource(R.drawable.ic_refresh),
                    action = onRepeatTap,
                    logTag = "CashOutAgain",
                )
            }
        }
    }
}

@Composable
private fun ActionsRow(content: @Composable () -> Unit) = Row(
    modifier = Modifier.padding(vertical = dimensionResource(R.dimen.standard)),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
) { content() }

@Composable
private fun DetailScreen(
    transaction: Transaction,
    listState: StateFlow<DataState<out StabilityMarker>>,
    dataSource: TransactionDataSource,
    onTransactionClick: (TransactionListItem) -> Unit,
    onNextPageDisplayed: () -> Unit,
    businessReferralAccess: Flow<Boolean>,
    onPromoBannerClick: () -> Unit,
    actions: LazyListScope.() -> Unit,
) {
    val rows = listState.collectAsState().value.listItems.filterIsInstance<TransactionListItem>()
    LazyColumn(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        item { TransactionDetails(transaction) }
        transaction.buildRows()?.let { lines ->
            item { TransactionBreakdownCard(lines, businessReferralAccess, onPromoBannerClick) }
        }
        actions()
        item { CounterpartyTitle(transaction) }
        items(rows, key = { it.transaction.id }) { row ->
            TransactionItem(
                transaction = row.transaction,
                onTransactionTap = { onTransactionClick(row) },
                transactionAnimationDurationProvider = dataSource,
            )
            if (row == rows.last()) LaunchedEffect(rows.size) { onNextPageDisplayed() }
        }
    }
}
