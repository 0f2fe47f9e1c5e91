/*
 * Turns each upstream value of a GraphQL account-requests query into a list of pending, outgoing
 * TransferRequest items and forwards it to the downstream collector. Each emit converts the whole
 * edge list and emits exactly once, so downstream receives one list per upstream value.
 */
package app.requests.approvals

import app.graphql3.AccountRequestsQuery
import app.transaction.fees.toMoney
import app.transfer.state.Sign
import app.transfer.state.TransactionStatusPending
import app.transactions.items.TransactionDate
import app.transactions.items.TransferRequest
import app.user.mapping.toAccountSummary
import elderio.toMedia
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.FlowCollector

class AccountRequestsFlow(
    val downstream: FlowCollector<List<TransferRequest>>,
    val sessionSource: RequestsRepository,
) : FlowCollector<AccountRequestsQuery.AccountRequestsRequests> {
    override suspend fun emit(value: AccountRequestsQuery.AccountRequestsRequests) {
        // Yields null when the requester account, its fragment or its summary is missing, so
        // mapNotNull below drops that edge; the current token is read for each edge and handed to
        // toMedia for every non-null media item.
        val convert: (AccountRequestsQuery.AccountRequestsEdge) -> TransferRequest? = { edge ->
            val authenticationToken = sessionSource.authenticationRepository.currentToken()?.value

            val request = edge.request

            val requester = request.requesterAccount?.accountFragment?.toAccountSummary()

            requester?.let {
                val id = request.id
                val amount = request.amount.moneyFragment.toMoney()
                // Built from the same fragment as amount, so totalAmount always equals amount
                // here.
                val balance = request.amount.moneyFragment.toMoney()
                val reference = request.message
                val media = request.media.mapNotNull { item -> item?.mediaFragment?.toMedia(authenticationToken) }
                val date = TransactionDate(request.createdAt)

                TransferRequest(
                    id = id,
                    amount = amount,
                    totalAmount = balance,
                    direction = Sign.Minus,
                    counterparty = requester,
                    status = TransactionStatusPending,
                    createdAt = date,
                    fees = Money.zero,
                    feeRebate = Money.zero,
                    messageText = reference,
                    media = media,
                )
            }
        }

        // Null edges are skipped first; if no edge survives, an empty list is still emitted.
        val transactions = value.edges.filterNotNull().mapNotNull(convert)
        downstream.emit(transactions)
    }
}
