/*
 * Builds the detail screen for an external payment as one lazy list, plus a card for a payment
 * action. showTransactionsList collects the refund button state, passes the transactions flow to
 * transactionList, and adds the payment's own rows in the lambda in the order written. The fee row
 * and the refund row appear only under their conditions. showActionCard wraps
 * TransactionActionsWrapper in a padded full-width card. Lowercase names such as refundButton are
 * import aliases.
 */
package app.transactions.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.common.DataState
import app.buttons.ElevatedCard as ContentCard
import app.payment.state.PaymentButtonState
import app.profile.UserProfile
import app.transaction.fees.buildRows as getTransactionDetails
import app.transactions.ui3.RequestSectionItem as transactionDetailsHeader
import app.transactions.ui3.ContextSectionItem as transactionDetailsSummary
import app.transactions.ui3.ExternalPaymentComposables.externalTitleItem
import app.transactions.ui3.CashoutsFlowItem as transactionActions
import app.transactions.ui3.CashoutsLoadingItem as transactionFees
import app.transactions.ui3.StateItem as refundButton
import app.transactions.ui3.ExternalPaymentComposables.externalPaymentHeaderItem
import app.models.TransactionDataSource
import app.transactions.items.ExternalTransaction
import app.transactions.items.SealedBase
import app.transactions.ui.transactionList
import com.solsario.app.R
import com.solsario.app.features.transactions.models.TransactionListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun showTransactionsList(
    transaction: ExternalTransaction,
    transactionsStateFlow: StateFlow<DataState<SealedBase>>,
    transactionAnimationDurationProvider: TransactionDataSource,
    onTransactionTap: (TransactionListItem) -> Unit,
    onLastItemVisible: () -> Unit,
    currentUserAvatarDisplayable: Flow<UserProfile?>,
    showBusinessReferral: Flow<Boolean>,
    onBusinessReferralCardTap: () -> Unit,
    refundsButtonState: StateFlow<PaymentButtonState>,
    onRefundButtonTap: () -> Unit
) {
    val refundState by refundsButtonState.collectAsState()
    transactionList(
        transactionsStateFlow,
        onTransactionTap,
        onLastItemVisible,
        true,
        transactionAnimationDurationProvider = transactionAnimationDurationProvider
    ) {
        item { transactionDetailsHeader(transaction) }
        item { transactionDetailsSummary(transaction) }
        item { externalTitleItem() }
        item { transactionActions(transaction, currentUserAvatarDisplayable) }
        // When buildRows returns null the fee row is omitted. Otherwise its rows go to the fee
        // item together with the referral flow and tap callback.
        transaction.getTransactionDetails()?.let {
            item { transactionFees(it, showBusinessReferral, onBusinessReferralCardTap) }
        }
        // The state is collected, so the refund row shows or hides whenever the state changes.
        if (refundState != PaymentButtonState.IdleState) {
            // The row gets the flow, not refundState, so it collects the state on its own. While
            // the state is IdleState, the row is not added at all.
            item { refundButton(refundsButtonState, onRefundButtonTap) }
        }
        item { externalPaymentHeaderItem() }
    }
}

/**
 * Uses the same card padding as CashOutAgainItem: medium top spacing, standard horizontal spacing,
 * then full width.
 */
@Composable
fun showActionCard(
    stateFlow: StateFlow<PaymentButtonState>,
    onTap: () -> Unit
) = ContentCard(
    modifier = Modifier
        .padding(top = dimensionResource(R.dimen.medium))
        .padding(horizontal = dimensionResource(R.dimen.standard))
        .fillMaxWidth()
) {
    TransactionActionsWrapper(stateFlow, onTap)
}
