/*
 * Pages through the transactions for one TransferTarget and exposes them as a DataState list of
 * section headers and transactions. initWithListType must run first: it fixes the target, loads
 * the first page and reloads from scratch on every combinedFlow emission. Each request sends the
 * stored cursor; a successful page is appended, and the cursor and hasMore are advanced.
 * retryIfNeeded asks for the next page, and reloadTransaction starts over. Each new load cancels
 * the previous job, so only one load runs at a time.
 */
package app.transactions.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.DataState
import app.common.StabilityMarker
import app.common.DataState.DataStateError
import app.common.DataState.DataStateInitial
import app.common.DataState.DataStateLoaded
import app.common.DataState.DataStateLoading
import app.common.utilities.DateFormats
import app.common.utilities.DateRangeFormatter
import app.graphql.adapters.toErrorMessage
import app.invoices.repository.TransactionsRepository
import app.transactions.items.PageInfo
import app.transactions.items.SealedBase
import app.transactions.items.TransactionsResponse
import app.transactions.items.TransactionsSectionHeader
import app.transfer.state.TransferTarget
import app.user.repository.UserRepository
import elderio.logException
import com.solsario.app.features.user.models.Account
import javax.inject.Inject
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import logging.TaggedLogger

class TransactionListViewModel @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    private val log by TaggedLogger.LoggerComposables.lazyLogger("transactions_viewmodel")
    private val mutableState = MutableStateFlow<DataState<SealedBase>>(DataStateInitial())
    val list: StateFlow<DataState<SealedBase>> = mutableState.asStateFlow()

    /**
     * An empty cursor requests the first page; after each successful page it holds that page's
     * endCursor.
     */
    private var cursor: String = ""
    /**
     * Stays false until a page reports hasNextPage, so retryIfNeeded loads nothing before the
     * first page arrives.
     */
    private var hasMore = false
    private var loadJob: Job? = null
    private var started = false
    /**
     * Reading this before initWithListType throws, so loadTransactions and processResult depend on
     * that call.
     */
    private lateinit var listType: TransferTarget

    fun initWithListType(listType: TransferTarget) {
        log.debug { "initWithListType() called with: listType = $listType" }
        // Later calls, even with a different listType, change nothing and add no second
        // combinedFlow collector.
        if (started) return
        started = true
        this.listType = listType
        loadTransactions()
        // Each emission restarts from the first page, where new activity shows.
        transactionsRepository.combinedFlow
            .transformLatest<_, Unit> {
                // reloadTransaction launches its own job in viewModelScope, so transformLatest
                // cancelling this block does not stop a reload already started.
                reloadTransaction()
            }
            .launchIn(viewModelScope)
    }


    private fun loadTransactions() {
        log.verbose { "loadTransactions" }
        // Without this cancel, an older request could append its page and overwrite the cursor.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The current items stay in the loading state so they remain visible during the
            // request.
            mutableState.value = DataStateLoading(mutableState.value.listItems)
            val activeAccount: Account? = userRepository.activeAccountFlow.value
            val activeAccountId = activeAccount?.id ?: ""
            val result: Result<TransactionsResponse> = when (listType) {
                is TransferTarget.EmptyTarget -> {
                    transactionsRepository.getAllTransactions(activeAccountId, PAGE_SIZE, cursor)
                }
                is TransferTarget.WithOtherUser -> {
                    // listType is a mutable property, so it is not smart-cast and needs an
                    // explicit cast.
                    val withUser: TransferTarget.WithOtherUser = listType as TransferTarget.WithOtherUser
                    transactionsRepository.getTransactionsWithUser(
                        activeAccountId,
                        withUser.userId,
                        PAGE_SIZE,
                        cursor
                    )
                }
                is TransferTarget.DepositInstrument -> {
                    val depositInstrumentId = (listType as TransferTarget.DepositInstrument).instrumentId
                    transactionsRepository.getDepositTransactions(
                        activeAccountId,
                        depositInstrumentId,
                        PAGE_SIZE,
                        cursor
                    )
                }
                is TransferTarget.WithdrawalInstrument -> {
                    val withdrawInstrumentId = (listType as TransferTarget.WithdrawalInstrument).instrumentId
                    transactionsRepository.getWithdrawalTransactions(
                        activeAccountId,
                        withdrawInstrumentId,
                        PAGE_SIZE,
                        cursor
                    )
                }
                is TransferTarget.ExternalTransfer -> {
                    val externalTransfer = listType as TransferTarget.ExternalTransfer
                    transactionsRepository.getExternalTransactions(
                        activeAccountId,
                        externalTransfer.fingerprint,
                        PAGE_SIZE,
                        cursor
                    )
                }
                else -> {
                    // Other targets get an empty page with no next page, so hasMore becomes false
                    // and paging stops.
                    Result.success(TransactionsResponse(emptyList(), PageInfo("", false)))
                }
            }
            log.verbose { "Transactions result: $result" }
            // A job cancelled during the request drops its result.
            if (!isActive) return@launch
            result.exceptionOrNull()?.let {
                logException(it)
                // The cursor and hasMore are left unchanged, but retryIfNeeded does nothing in the
                // error state, so only reloadTransaction starts loading again.
                mutableState.value = DataStateError(it.toErrorMessage(), mutableState.value.listItems)
            }
            result.getOrNull()?.also {
                if (isActive) {
                    mutableState.value = processResult(it, mutableState.value.listItems)
                    cursor = it.pageInfo.endCursor
                    hasMore = it.pageInfo.hasNextPage
                }
            }
        }
    }

    private fun processResult(
        response: TransactionsResponse,
        oldList: List<SealedBase>
    ): DataStateLoaded<SealedBase> {
        //add summary and title
        val transactionsList = response.transactionsList
        // With no earlier header this is a fresh Any, which equals no title, so the first header
        // on a first page is always added.
        val previousTitle = oldList.filterIsInstance<TransactionsSectionHeader>().lastOrNull()?.title ?: Any()

        // Example: if the old list ends under the header "March" and the page's first item is
        // titled "March", that header is skipped and its transactions continue the old section.
        // Later items in the page always get a header.
        val list = transactionsList.flatMapIndexed { index, item ->
            val title = if (listType is TransferTarget.EmptyTarget) {
                val timestamp = DateFormats.parseTimestamp(item.date)
                // A date that does not parse is shown as the raw string.
                if (timestamp != null) DateFormats.formatRelativeDate(timestamp) else item.date
            } else {
                // When the year matches getYear(""), only the month name is shown; otherwise the
                // month is combined with the year. Like getYear, an unparsable date reads as now.
                val now = DateFormats.getYear("")
                val date = DateFormats.getDateFormat("LLLL").format(DateFormats.parseTimestamp(item.date) ?: Date())
                val year = DateFormats.getYear(item.date)
                if (now == year) date else DateRangeFormatter.format(date, year)
            }
            val newList = mutableListOf<SealedBase>()
            //dont add the first title if same as previous title
            if (index > 0 || title != previousTitle) {
                newList.add(TransactionsSectionHeader(title, item.summary))
            }
            newList.addAll(item.transactions)
            return@flatMapIndexed newList
        }

        // The new page is placed after the existing items.
        return DataStateLoaded(oldList + list)
    }

    /**
     * Loads the next page only when no load is running, the state is not an error and the last
     * page reported more.
     */
    fun retryIfNeeded() {
        if (list.value is DataStateLoading || list.value is DataStateError) {
            return
        }
        if (hasMore) {
            loadTransactions()
        }
    }

    /**
     * Clearing the cursor and hasMore and setting DataStateInitial means the next load starts from
     * the first page and builds on the initial state's items rather than the old list.
     */
    fun reloadTransaction(): Job {
        return viewModelScope.launch {
            loadJob?.cancel()
            cursor = ""
            hasMore = false
            mutableState.value = DataStateInitial()
            loadTransactions()
        }
    }

    companion object {
        /**
         * Number of items requested for each page.
         */
        private const val PAGE_SIZE = 30
    }
}
