/*
 * Loads a user's transaction history from TransactionsApi one page at a time and turns each
 * returned transaction into a list item, using the application context and a fresh access token.
 * The public fetch methods each fix a time grouping and a type or counterparty filter, then hand
 * off to getTransactions, which does the request and the conversion. getTransactionById looks up
 * one transaction in the same way. Separately, combinedFlow merges the live state of six other
 * repositories into one MergedExternalTransactionsState stream.
 */
package app.invoices.repository

import app.api.inputs.CounterpartyFilter
import app.coroutines.combine
import kotlinx.coroutines.flow.onStart
import app.api.inputs.CounterpartyType
import app.api.inputs.PaginationInput
import app.api.inputs.TimeGrouping
import app.api.inputs.TransactionByIdInput
import app.api.inputs.TransactionType
import app.requests.approvals.RequestsRepository
import app.refunds.repository.RefundsRepository
import app.transaction.fees.toListItem
import app.transaction.fees.toMoney
import app.transactions.api.TransactionsApi
import app.transactions.items.PageInfo
import app.transactions.items.SealedBase
import app.transactions.items.TransactionSectionModel
import app.transactions.items.TransactionsResponse
import app.transfer.flows.TransferRepository
import app.withdrawals.repositories.WithdrawalsRepository
import auth.repository.AuthenticationRepository
import com.solsario.app.main.SolsarioApplication
import app.graphql.n0_2
import referral.ReferralRepository

/**
 * Only the first three constructor arguments are kept as fields; the five other repositories are
 * read once, when combinedFlow is built.
 */
class TransactionsRepository(
    private val transactionsApi: TransactionsApi,
    private val authenticationRepository: AuthenticationRepository,
    private val application: SolsarioApplication,
    transferRepository: TransferRepository,
    withdrawalsRepository: WithdrawalsRepository,
    requestsRepository: RequestsRepository,
    referralRepository: ReferralRepository,
    refundsRepository: RefundsRepository,
    invoicesRepository: InvoicesRepository
) {
    /**
     * A single emission of combinedFlow, holding the latest value from each source;
     * invoiceBackgroundPayment is null unless the invoice source's latest value is a List, so the
     * Unit sent at start yields null there.
     */
    data class MergedExternalTransactionsState(
        val depositTransferState: TransferState?,
        val withdrawalsState: WithdrawalsState?,
        val requestState: List<Request>,
        val referralNotification: ReferralReward?,
        val refundState: UserRefundsNotification,
        val invoiceBackgroundPayment: InvoiceState.Background?
    )

    /**
     * Each source starts with Unit, so this emits once at start and again whenever any one
     * changes, always with the latest value of every source.
     */
    val combinedFlow =
        combine(
            transferRepository.transactionUpdates.onStart<Any> { emit(Unit) },
            withdrawalsRepository.status.onStart<Any> { emit(Unit) },
            requestsRepository.mergedState.onStart<Any> { emit(Unit) },
            referralRepository.notificationsFlow.onStart<Any> { emit(Unit) },
            refundsRepository.notificationContext.onStart<Any> { emit(Unit) },
            invoicesRepository.backgroundPaymentsState.onStart<Any?> { emit(Unit) }
        ) { tf, ws, rs, rn, refunds, backgroundPayment ->
            MergedExternalTransactionsState(
                depositTransferState = tf,
                withdrawalsState = ws,
                requestState = listOf(rs),
                referralNotification = rn,
                refundState = refunds,
                invoiceBackgroundPayment = (backgroundPayment as? List<*>)?.let { InvoiceState.Background(it) }
            )
        }

    /**
     * Applies no type or counterparty filter and groups by DAY, while every other fetch method
     * groups by MONTH.
     */
    suspend fun getAllTransactions(
        ziinameHash: String,
        pageSize: Int,
        cursor: String?
    ): Result<TransactionsResponse> {
        return getTransactions(
            ziinameHash = ziinameHash,
            pageSize = pageSize,
            cursor = cursor,
            timeGrouping = TimeGrouping.DAY,
            transactionTypeFilter = null,
            counterpartyFilter = null
        )
    }

    suspend fun getWithdrawalTransactions(
        ziinameHash: String,
        counterpartyId: String?,
        pageSize: Int,
        cursor: String?,
    ): Result<TransactionsResponse> {
        // A null counterpartyId leaves the request unfiltered by counterparty but still limited to
        // WITHDRAWAL, giving all withdrawals.
        val counterpartyFilter = counterpartyId?.let {
            CounterpartyFilter(
                type = CounterpartyType.WITHDRAWAL_INSTRUMENT,
                id = counterpartyId
            )
        }
        return getTransactions(
            ziinameHash = ziinameHash,
            pageSize = pageSize,
            cursor = cursor,
            timeGrouping = TimeGrouping.MONTH,
            transactionTypeFilter = TransactionType.WITHDRAWAL,
            counterpartyFilter = counterpartyFilter
        )
    }

    /**
     * Here the counterparty id cannot be null and no type filter is set, so any transaction
     * involving the deposit instrument matches.
     */
    suspend fun getDepositTransactions(
        ziinameHash: String,
        counterpartyId: String,
        pageSize: Int,
        cursor: String?,
    ): Result<TransactionsResponse> {
        val counterpartyFilter = CounterpartyFilter(
            type = CounterpartyType.DEPOSIT_INSTRUMENT,
            id = counterpartyId
        )
        return getTransactions(
            ziinameHash = ziinameHash,
            pageSize = pageSize,
            cursor = cursor,
            timeGrouping = TimeGrouping.MONTH,
            transactionTypeFilter = null,
            counterpartyFilter = counterpartyFilter
        )
    }

    suspend fun getExternalTransactions(
        ziinameHash: String,
        externalIdentity: String?,
        pageSize: Int,
        cursor: String?
    ): Result<TransactionsResponse> {

        // Without an external identity there is nothing to filter by, so return an empty page.
        if (externalIdentity == null) {
            return Result.success(
                TransactionsResponse(
                    transactionsList = listOf(),
                    pageInfo = PageInfo(
                        endCursor = "",
                        hasNextPage = false
                    )
                )
            )
        }

        // The external identity is sent as the id of a FINGERPRINT counterparty.
        val counterpartyFilter = CounterpartyFilter(
            type = CounterpartyType.FINGERPRINT,
            id = externalIdentity
        )
        return getTransactions(
            ziinameHash = ziinameHash,
            pageSize = pageSize,
            cursor = cursor,
            timeGrouping = TimeGrouping.MONTH,
            transactionTypeFilter = null,
            counterpartyFilter = counterpartyFilter
        )
    }

    suspend fun getTransactionsWithUser(
        ziinameHash: String,
        withUserZiinameHash: String,
        pageSize: Int,
        cursor: String?
    ): Result<TransactionsResponse> {
        // Matches transactions whose counterparty is the other user's account, named by that
        // user's hash.
        val counterpartyFilter = CounterpartyFilter(
            type = CounterpartyType.ACCOUNT,
            id = withUserZiinameHash
        )
        return getTransactions(
            ziinameHash = ziinameHash,
            pageSize = pageSize,
            cursor = cursor,
            timeGrouping = TimeGrouping.MONTH,
            transactionTypeFilter = null,
            counterpartyFilter = counterpartyFilter
        )
    }

    suspend fun getTransactionById(
        id: String,
        ziinameHash: String
    ): Result<SealedBase?> {
        // The hash passes through n0_2.b_2 for accountId here, whereas getTransactions sends
        // ziinameHash unchanged.
        val getTransactionResult = transactionsApi.transactionById(
            TransactionByIdInput(
                id = id, accountId = n0_2.b_2(ziinameHash)
            )
        )
        // A failed call stays a failure; a success with no transaction fragment becomes a success
        // holding null.
        return getTransactionResult.map { item ->
            val transaction = item.transactionFragment
            if (transaction != null) {
                // The token is only fetched when there is a fragment to convert.
                val access = authenticationRepository.getAccessToken()
                transaction.toListItem(
                    context = application, token = access
                )
            } else {
                null
            }
        }
    }

    /**
     * Shared by all list fetches; pageSize becomes the page's "first" count and cursor the "after"
     * position.
     */
    suspend fun getTransactions(
        ziinameHash: String,
        pageSize: Int,
        cursor: String?,
        timeGrouping: TimeGrouping,
        transactionTypeFilter: TransactionType? = null,
        counterpartyFilter: CounterpartyFilter? = null,
    ): Result<TransactionsResponse> {

        // With no cursor, n0_2.a_2 is sent as "after", which starts from the first page.
        val getTransactionsResponse = transactionsApi.transactions(
            paginationInput = PaginationInput(
                first = pageSize, after = if (cursor != null) n0_2.b_2(cursor) else n0_2.a_2
            ),
            timeGrouping = timeGrouping,
            transactionTypeFilter = transactionTypeFilter,
            counterpartyFilter = counterpartyFilter,
            accountId = ziinameHash,
        )
        // Runs only on success; the token is read once per page and shared by every item in it.
        return getTransactionsResponse.map { transactions ->
            val access = authenticationRepository.getAccessToken()
            val sectionModels = transactions.groups.map {
                // One section per group the server returned, in that order; items that toListItem
                // maps to null are dropped, so a section can end up with no items while keeping
                // its summary.
                TransactionSectionModel(
                    date = it.date,
                    summary = it.summary.moneyFragment.toMoney(),
                    transactions = it.transactions.mapNotNull { edge ->
                        edge.transaction.transactionFragment.toListItem(
                            context = application, token = access
                        )
                    },
                )
            }
            // The caller passes endCursor back as cursor for the next page while hasNextPage is
            // true.
            TransactionsResponse(
                transactionsList = sectionModels, pageInfo = PageInfo(
                    endCursor = transactions.pageInfo.endCursor,
                    hasNextPage = transactions.pageInfo.hasNextPage
                )
            )
        }
    }
}
