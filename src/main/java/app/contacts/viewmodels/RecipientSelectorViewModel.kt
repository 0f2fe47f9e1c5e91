/*
 * Drives a contact picker that merges locally stored contacts with a remote user search and tracks
 * which recipients are selected. Stored accounts are mapped to unselected list items and combined
 * with the debounced query in the first pipeline, which writes `searchResults`. A second pipeline
 * derives `hasSelection` from that list. A third re-marks each item's selected flag against
 * `recipients` and publishes `filteredResults`, the state the UI reads. `updateRecipients` sets
 * the screen mode and the chips, and taps go through `selectRecipient`.
 */
package app.contacts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.args.SearchContactToTransactionComposerAction
import app.choice.Choice
import app.common.DataState
import app.contacts.items.ContactListItem
import app.contacts.items.UserChipListItem
import app.contacts3.ContactsRepository
import app.graphql.adapters.ErrorMapper
import androidx.navigation.NavDirections
import app.sharing.ShareIntents
import com.solsario.app.R
import com.solsario.app.features.contacts.enums.SearchPurpose
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import referral.ReferralRepository

class RecipientSelectorViewModel(
    private val contactsRepository: ContactsRepository,
    internal val sharingHelper: ShareIntents,
    internal val referralRepository: ReferralRepository
) : ViewModel() {

    companion object {
        /**
         * Builds a composer payload carrying the single given account and a zero amount; the view
         * model argument plays no part in the result.
         */
        fun createTransferPayload(
            viewModel: RecipientSelectorViewModel,
            account: Account,
            composerType: ComposerType
        ): SearchContactToTransactionComposerAction {
            return SearchContactToTransactionComposerAction(
                accounts = arrayOf(account),
                composerType = composerType,
                amount = Money.zero
            )
        }
    }

    internal var composerType: ComposerType? = null
    private val isQueryEmpty = MutableStateFlow(true)
    internal val recipients = MutableStateFlow<List<UserChipListItem>>(emptyList())
    /**
     * Starts true before any results arrive; it is then overwritten with whether the current
     * result list is non-empty.
     */
    private val hasSelection = MutableStateFlow(true)
    internal val searchQuery = MutableStateFlow("")
    /**
     * A shared flow with no replay, so a navigation event emitted while nothing collects is not
     * delivered later.
     */
    internal val navigationEvents = MutableSharedFlow<NavDirections>()
    private val showSearchHint = MutableStateFlow(false)

    val isQueryEmptyState = isQueryEmpty
    val recipientsFlow: StateFlow<List<UserChipListItem>> = recipients.asStateFlow()
    val hasSelectionFlow: StateFlow<Boolean> = hasSelection.asStateFlow()
    val navigationEventsFlow: SharedFlow<NavDirections> = navigationEvents.asSharedFlow()

    /**
     * Mode of the screen, chosen from the search purpose in `updateRecipients`; the second choice
     * is the default until then.
     */
    internal val _screenState = MutableStateFlow<Choice>(Choice.SecondChoice.INSTANCE)
    val screenStateFlow: StateFlow<Choice> = _screenState.asStateFlow()

    /**
     * Raw search output without selection flags, written only by the search pipeline and read by
     * the two pipelines below.
     */
    val searchResults: MutableStateFlow<DataState<ContactListItem>> =
        MutableStateFlow(DataState.DataStateInitial())

    /**
     * The same list as `searchResults` with each item's selected flag recomputed from
     * `recipients`; exposed as `searchResultsFlow`.
     */
    private val filteredResults =
        MutableStateFlow<DataState<ContactListItem>>(DataState.DataStateInitial())

    val searchResultsFlow: StateFlow<DataState<ContactListItem>> =
        filteredResults.asStateFlow()

    val showSearchHintFlow: StateFlow<Boolean> = showSearchHint.asStateFlow()

    internal var searchPurpose: SearchPurpose? = null

    init {
        val contactsFlow = contactsRepository.contactsFlowFromStore()
        val listItemsFlow = MappedAccountsFlow(contactsFlow)
        // Held as a state flow starting from an empty list; since the combine below is launched in
        // `viewModelScope`, the store is collected for as long as the view model lives.
        val stateFromAccounts = listItemsFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0L),
            emptyList()
        )
        // The query is debounced by 300 ms, so quick keystrokes collapse into one search, while a
        // change in stored contacts reruns with the latest settled query.
        combine(stateFromAccounts, searchQuery.debounce(300)) { phoneContacts, query ->
            if (query.isEmpty()) {
                isQueryEmpty.value = true
                showSearchHint.value = false
                searchResults.value = DataState.DataStateLoaded(listItems = phoneContacts)
            } else {
                isQueryEmpty.value = false
                showSearchHint.value = true

                // Prefix match on name or ziiname, ignoring case: query "an" keeps "Anna" and an
                // item whose ziiname is "andy", but not "Joanna". Results are sorted by ziiname.
                val localSearchResult = phoneContacts
                    .filter { item ->
                        item.account.name.startsWith(query, ignoreCase = true) ||
                                (item.account.ziiname?.startsWith(query, ignoreCase = true) == true)
                    }
                    .sortedWith(ZiinameComparator())

                // Local matches are published right away in a loading state, so the list fills
                // before any remote search finishes.
                searchResults.value = DataState.DataStateLoading(listItems = localSearchResult)

                // Short queries only search the local contacts.
                if (query.length < 3) {
                    // Example: "ab" has two characters, so no remote call is made; if nothing
                    // matches, an error state with the empty-state string resource is shown
                    // instead of a message.
                    showSearchHint.value = true
                    searchResults.value = if (localSearchResult.isEmpty()) {
                        DataState.DataStateError(
                            message = null,
                            listItems = localSearchResult,
                            messageRes = R.string.searchContactsInReceiversPickerEmptyState
                        )
                    } else {
                        DataState.DataStateLoaded(listItems = localSearchResult)
                    }
                } else {
                    // Queries of three or more characters also search remote users; the call
                    // returns a Result, and a failure does not throw here.
                    val remoteUsersResult = contactsRepository.searchUsers(query)

                    // On failure the local matches stay visible alongside a mapped error message,
                    // and the remote merge is skipped.
                    remoteUsersResult.exceptionOrNull()?.let { error ->
                        searchResults.value = DataState.DataStateError(
                            message = ErrorMapper.toMessage(error),
                            listItems = localSearchResult
                        )
                        return@combine
                    }

                    val accounts = remoteUsersResult.getOrThrow()
                    val remoteSearchResult = accounts.map {
                        ContactListItem(it, false)
                    }
                    // Remote results come first, so they win the de-duplication below.
                    val finalResults = remoteSearchResult + localSearchResult

                    // `add` returns false for an id already seen, so only the first item per
                    // account id is kept: remote [A, B] plus local [B, C] gives [A, B, C], with B
                    // taken from the remote list.
                    val uniqueResults = mutableSetOf<String>()
                    val uniqueFinalResult = finalResults.filter {
                        uniqueResults.add(it.account.id)
                    }

                    searchResults.value = DataState.DataStateLoaded(listItems = uniqueFinalResult)
                }
            }
        }
            .launchIn(viewModelScope)

        searchResults
            .onEach { state ->
                hasSelection.value = state.listItems.isNotEmpty()
            }
            .launchIn(viewModelScope)

        // Runs whenever either the results or the chips change, so selection flags stay current
        // without redoing the search. Accounts are compared by equality with the chips, and the
        // state kind (error, loaded, loading, initial) and its message are carried over unchanged.
        combine(searchResults, recipientsFlow) { allContacts, selectedRecipients ->
            val filteredItems = allContacts.listItems.map {
                val isSelected = selectedRecipients.any { chip -> chip.account == it.account }
                ContactListItem(it.account, selected = isSelected)
            }
            filteredResults.value = when (allContacts) {
                is DataState.DataStateError -> DataState.DataStateError(
                    message = allContacts.message,
                    listItems = filteredItems,
                    messageRes = allContacts.messageRes
                )

                is DataState.DataStateLoaded -> DataState.DataStateLoaded(listItems = filteredItems)
                is DataState.DataStateLoading -> DataState.DataStateLoading(listItems = filteredItems)
                is DataState.DataStateInitial -> DataState.DataStateInitial(listItems = filteredItems)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Stores the purpose and composer type for later taps. When both accounts and purpose are
     * null, the third screen mode is chosen and the chips are left untouched.
     */
    fun updateRecipients(
        accounts: List<Account>?,
        searchPurpose: SearchPurpose?,
        composerType: ComposerType?
    ) {
        this.searchPurpose = searchPurpose
        this.composerType = composerType

        if (accounts == null && searchPurpose == null) {
            _screenState.value = Choice.ThirdChoice.INSTANCE
            return
        }

        // Send, request and open-user flows use the second mode; adding to a list uses the first.
        _screenState.value = when (searchPurpose) {
            SearchPurpose.OPEN_SEND_FLOW,
            SearchPurpose.OPEN_REQUEST_FLOW,
            SearchPurpose.OPEN_USER -> Choice.SecondChoice.INSTANCE

            SearchPurpose.ADD_TO_LIST,
            null -> Choice.FirstChoice.INSTANCE
        }

        // Null accounts keep the current chips; a non-null list, even an empty one, replaces them.
        if (accounts == null) return
        val items = accounts.map { UserChipListItem(it) }
        this.recipients.value = items
    }

    /**
     * Runs the tap action in `viewModelScope` and returns its Job; the callback is passed on as
     * the action's completion hook.
     */
    fun selectRecipient(
        user: Account,
        selected: Boolean,
        clearSearchFieldOnUserTapListener: () -> Unit
    ) = viewModelScope.launch {
        OnUserTappedAction(
            viewModel = this@RecipientSelectorViewModel,
            account = user,
            selected = selected,
            onComplete = clearSearchFieldOnUserTapListener
        )()
    }

    /**
     * Orders by ziiname using `compareValues`, which places items with a null ziiname before all
     * others.
     */
    class ZiinameComparator : Comparator<ContactListItem> {
        override fun compare(o1: ContactListItem, o2: ContactListItem): Int {
            return compareValues(o1.account.ziiname, o2.account.ziiname)
        }
    }

    /**
     * A cold flow: every `collect` starts a new collection of the upstream, turning each emitted
     * account list into unselected items and a null list into an empty one.
     */
    class MappedAccountsFlow(private val upstream: Flow<List<Account>?>) :
        Flow<List<ContactListItem>> {

        override suspend fun collect(collector: FlowCollector<List<ContactListItem>>) {
            upstream.collect(MappedAccountsCollector(collector))
        }

        class MappedAccountsCollector(private val downstream: FlowCollector<List<ContactListItem>>) :
            FlowCollector<List<Account>?> {

            override suspend fun emit(value: List<Account>?) {
                val mappedResults = value?.map { ContactListItem(it, false) }
                downstream.emit(mappedResults ?: emptyList())
            }
        }
    }
}
