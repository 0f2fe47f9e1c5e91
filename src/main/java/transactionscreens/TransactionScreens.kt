/*
 * Lays out a transfer request's detail screen as rows of the shared transaction list, which also
 * takes the list state and the click, paging and animation hooks. Rows appear in the order the
 * lambda adds them: the summary rows, an action row only for a pending request, then the section
 * row. Taps are only passed on to the caller's callbacks, and the screen holds no state of its
 * own.
 */
package transactionscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.buttons.ElevatedCard
import app.buttons.TiltedButton
import app.common.DataState
import app.models.TransactionDataSource
import app.transactions.items.SealedBase
import app.transactions.items.TransferRequest
import app.transactions.ui.transactionList
import app.transactions.ui3.AvatarSummaryItem
import app.transactions.ui3.CancelRequestItem
import app.transactions.ui3.SummaryContextTextItem
import app.transactions.ui3.SummaryDetailsItem
import app.transactions.ui3.SummaryItem
import app.transactions.ui3.SummarySectionItem
import app.transfer.state.Sign
import app.transfer.state.TransactionStatusPending
import app.ui.state.ButtonState
import com.solsario.app.R
import com.solsario.app.features.transactions.models.TransactionListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import profile.UserProfile

/*
 * The transfer request's detail screen. The first commit holds no body for it (the other types' bodies are in
 * app/transactions/ui3), only its rows: the request's header, username, title and note (the Summary*Item rows),
 * then its actions while it is pending, then the history with the counterparty.
 */
@Composable
fun TransferRequestScreen(
    transaction: TransferRequest,
    listState: StateFlow<DataState<SealedBase>>,
    onTransactionClick: (TransactionListItem) -> Unit,
    dataSource: TransactionDataSource,
    onNextPageDisplayed: () -> Unit,
    navigationFlow: Flow<UserProfile?>,
    onCancelOutgoingRequestTap: () -> Unit,
    onDeclineRequestTap: (String) -> Unit,
    onApproveRequestTap: (TransferRequest) -> Unit,
) = transactionList(listState, onTransactionClick, onNextPageDisplayed, true, transactionAnimationDurationProvider = dataSource) {
    // Each row builds its item object and calls invoke with that object as receiver, so the row
    // renders the transaction it was given.
    item { with(SummaryItem(transaction)) { invoke() } }
    item { with(SummaryDetailsItem(transaction)) { invoke() } }
    item { with(SummaryContextTextItem(transaction)) { invoke() } }
    item { with(AvatarSummaryItem(transaction, navigationFlow)) { invoke() } }
    // Only a pending request has actions: its requester may cancel it (Plus: money comes in), its
    // payer may pay or decline it.
    if (transaction.status == TransactionStatusPending) {
        // Plus gets only the cancel row, while Minus builds the pay-and-decline card in place.
        when (transaction.direction) {
            // The cancel callback is handed on as is and receives no argument.
            Sign.Plus -> item { CancelRequestItem(onCancelOutgoingRequestTap) }
            Sign.Minus -> item {
                // Padding comes before fillMaxWidth, so the card fills the width left after the
                // standard side padding and sits below a medium gap.
                ElevatedCard(
                    Modifier.padding(top = dimensionResource(R.dimen.medium))
                        .padding(horizontal = dimensionResource(R.dimen.standard)).fillMaxWidth()
                ) {
                    // Centred arrangement keeps both buttons and the spacer together as one group
                    // in the middle of the card.
                    Row(
                        Modifier.padding(vertical = dimensionResource(R.dimen.standard)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Pay passes the whole TransferRequest, while decline below passes only
                        // its id.
                        TiltedButton(
                            text = stringResource(R.string.requestDetailPayButton),
                            icon = painterResource(R.drawable.ic_send),
                            action = { onApproveRequestTap(transaction) },
                            logTag = "ApproveRequest",
                        )
                        // A fixed large gap between the two buttons.
                        Spacer(Modifier.width(dimensionResource(R.dimen.large)))
                        // Decline is drawn in the SECONDARY state, unlike the pay button, which
                        // passes no state.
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
    // Added for every status and direction, so it always ends the rows added here.
    item { SummarySectionItem(transaction) }
}
