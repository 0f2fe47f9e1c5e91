/*
 * Keeps three views of contacts current: the server's contact accounts, suggested top contacts,
 * and the phone's address book with each person's numbers. Address-book reads go into the store
 * and are sent to the server in a size-limited sync, and the store entries are exposed as state
 * flows. A combined flow joins the address book with the server's not-yet-invited non-users to
 * build an invite list ranked by how many friends each person already has. Loading starts in the
 * constructor through start(), reloads on permission grants and address-book changes, and
 * onChanged() cancels and restarts the server-side loads.
 */
package app.contacts3

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import app.graphql.Optional
import com.apollographql.apollo3.exception.ApolloHttpException
import com.solsario.app.features.contacts.models.Contacts
import com.solsario.app.features.contacts.models.LocalContact
import com.solsario.app.features.contacts.models.LocalContacts
import com.solsario.app.features.contacts.models.NonUserContact
import com.solsario.app.features.contacts.models.NonUserContacts
import com.solsario.app.features.contacts.models.NonUserLocalContactListItem
import com.solsario.app.features.contacts.models.PhoneNumber
import com.solsario.app.features.user.models.Account
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.analytics.models.GENERAL_ACCESS_CONTACTS
import com.solsario.library.apputils.repositories.AppStateRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import okio.utf8Size

import app.state4.AppStateListener
import app.contacts2.ContactsApi
import extensions.getString
import app.graphql3.ContactsV2Query as ContactsQuery
import app.graphql3.NonUserContactsQuery
import app.api.inputs.ContactsInput
import logging.TaggedLogger
import app.user.mapping.toAccount
import permissions.requestRuntimePermission
import app.webview.PermissionResult
import store.interfaces.Store
import store.keys.StoreKey
import tracking.Analytics
import app.user.repository.UserRepository

/**
 * The store is the shared hand-off point: load methods write under the keys "contactsV2",
 * "localContacts" and "nonUserContacts", and the flow methods observe those same keys, so a key
 * used in one place must match the other.
 */
class ContactsRepository(
    internal val contactsApi: ContactsApi,
    internal val context: SolsarioApplication,
    private val userRepository: UserRepository,
    internal val store: Store,
    cpuDispatcher: CoroutineDispatcher,
    appStateRepository: AppStateRepository,
) : AppStateListener(appStateRepository) {

    internal val readContactsPermission = Manifest.permission.READ_CONTACTS

    internal val contentResolver = context.contentResolver

    /**
     * The supervisor job keeps one failed load from cancelling the other coroutines in this scope.
     */
    internal val scope = CoroutineScope(SupervisorJob() + cpuDispatcher)

    /**
     * Holds the single running contacts watcher; loadContacts() cancels it before starting
     * another, and onChanged() uses its being non-null to tell whether contacts were ever
     * requested.
     */
    private var contactsJob: Job? = null

    private var topContactsJob: Job? = null

    /**
     * Read once at construction and updated by requestPermission(); start() reacts to each change,
     * and loadLocalContacts() checks it before reading.
     */
    val hasPermission = MutableStateFlow(
        ContextCompat.checkSelfPermission(context, readContactsPermission) ==
            PackageManager.PERMISSION_GRANTED
    )

    internal val topContacts = MutableStateFlow(emptyList<Account>())

    private val repository: TaggedLogger by TaggedLogger.LoggerComposables.lazyLogger("contacts_repository")

    internal val logger: TaggedLogger get() = repository

    /**
     * May be null; the combine below then falls back to an empty country code.
     */
    private val telephonyManager by lazy { context.getSystemService(TelephonyManager::class.java) }

    val contactsFlow: StateFlow<List<NonUserLocalContactListItem>?>

    init {
        val nonUserContactsFlow =
            contactsApi.client.watchQuery(NonUserContactsQuery()).map { it.nonUserContacts.filterNotNull() }
        // Calling localContactsFlow() here also starts an address-book read during construction.
        val localContactsFlow = localContactsFlow().filterNotNull()
        // Re-runs whenever either the server's non-user list or the stored address book changes.
        val combined = combine(nonUserContactsFlow, localContactsFlow) { nonUserContacts, localContacts ->
            val nonUsersByNumber = nonUserContacts
                .filterNot { it.invited }
                .associateBy { PhoneNumberUtils.normalizeNumber(it.phoneNumber) }

            // Keys are normalized numbers, so "+49 151-1234" and "+491511234" share one key.
            val nonUserNumbers = nonUsersByNumber.keys
            val defaultCountryCode = telephonyManager?.networkCountryIso.orEmpty()

            // Normalizing into a hash set merges entries of one contact that differ only in
            // formatting, and the deduplicated list replaces the contact's numbers in the result.
            val filteredContacts = localContacts.mapNotNull { contact ->
                val numbers = contact.phoneNumbers
                    .map {
                        PhoneNumber(
                            PhoneNumberUtils.normalizeNumber(it.number),
                            it.whatsAppUrl,
                            it.type
                        )
                    }
                    .toHashSet()

                // keep only contacts whose numbers all belong to people who are not users yet
                val allNonUsers = numbers.all { number ->
                    nonUserNumbers.any {
                        val other: String? = number.number
                        // On Android S and later the comparison can use the network country as the
                        // default region; older versions use the region-free compare.
                        other != null && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PhoneNumberUtils.areSamePhoneNumber(it, other, defaultCountryCode)
                        } else {
                            PhoneNumberUtils.compare(it, other)
                        }
                    }
                }

                // A contact with no numbers would pass all() on an empty set, so it is dropped
                // explicitly.
                if (!allNonUsers || numbers.isEmpty()) {
                    null
                } else {
                    // This lookup uses the exact normalized key, so a number accepted only by the
                    // looser comparison above adds no entry here.
                    val matchedContacts = numbers.mapNotNull { number ->
                        nonUsersByNumber[number.number]?.let {
                            NonUserContact(it.phoneNumber, it.invited, it.numberOfContactsOnSolsario)
                        }
                    }
                    // The rank is the highest friend count among matches: matches with 3 and 7
                    // give 7, and no matches give 0.
                    NonUserLocalContactListItem(
                        contact.copy(phoneNumbers = numbers.toList()),
                        matchedContacts,
                        matchedContacts.maxOfOrNull { it.numberOfFriendsOnSolsario } ?: 0
                    )
                }
            }
            filteredContacts.sortedByDescending { it.totalFriendsOnSolsario }
        }

        // Each new list is cached in the store, and the cached list becomes the initial value, so
        // subscribers see the last result before the network and the address book respond.
        contactsFlow = combined
            .onEach {
                store.put(StoreKey.Typed("nonUserContacts", NonUserContacts::class), NonUserContacts(it))
            }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = store.get(StoreKey.Typed("nonUserContacts", NonUserContacts::class))?.contacts
            )

        // Runs after contactsFlow is assigned, so start() only sees fully built state.
        start()
    }

    /**
     * Cancels both server loads and clears the top-contacts list so stale data is not shown while
     * they reload.
     */
    override fun onChanged() {
        contactsJob?.cancel()
        topContactsJob?.cancel()

        topContacts.value = emptyList()
        // The job is cancelled but not cleared, so contacts are only reloaded if loadContacts()
        // had been called before.
        if (contactsJob != null) loadContacts()
        loadTopContacts()
        loadLocalContacts()
    }

    /**
     * Every call starts a new load and returns a new flow, which is null until the store holds a
     * contacts entry.
     */
    fun contactsFlowFromStore(): StateFlow<List<Account>?> {
        loadContacts()

        return store
            .observe(StoreKey.Typed("contactsV2", Contacts::class))
            .map { it?.contacts }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = null
            )
    }

    fun localContactsFlow(): StateFlow<List<LocalContact>?> {
        loadLocalContacts()

        return store
            .observe(StoreKey.Typed("localContacts", LocalContacts::class))
            .map { it?.contacts }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = null
            )
    }

    /**
     * The watched query can emit many times, from cache and network; each result replaces the
     * stored list.
     */
    fun loadContacts() {
        repository.debug(null) { "loadContacts()" }
        contactsJob?.cancel()
        contactsJob = scope.launch {
            userRepository.awaitActiveAccount()
            // Waits for an account first; if none is set afterwards, the query runs with an empty
            // account id.
            val accountId = userRepository.activeAccountFlow.value?.id.orEmpty()
            contactsApi.client.watchQuery(ContactsQuery(ContactsInput(accountId, Optional.Absent)))
                .onEach {
                    repository.verbose { "Contacts received: $it" }
                }
                .map { data -> data.contactsV2.mapNotNull { it.accountFragment.toAccount() } }
                .collect {
                    store.put(StoreKey.Typed("contactsV2", Contacts::class), Contacts(it))
                }
        }
    }

    /**
     * Only a successful result is emitted; on failure the list keeps its previous value, which is
     * empty after onChanged().
     */
    fun loadTopContacts() {
        topContactsJob?.cancel()
        topContactsJob = scope.launch {
            userRepository.awaitActiveAccount()
            val accountId = userRepository.activeAccount?.id.orEmpty()
            contactsApi.topContacts(accountId)
                .map { data ->
                    data.suggestedCounterpartiesV2.map { contact ->
                        contact.accountFragment?.toAccount()
                    }
                }.onSuccess {
                    topContacts.emit(it.filterNotNull())
                }
        }
    }

    /** Reads the phone's contacts again and syncs them, as after a change in the address book. */
    fun startLocalContactsSync() = loadLocalContacts()

    /**
     * Without permission nothing is read, stored or synced. Otherwise it runs one phone query per
     * contact, so its cost grows with the size of the address book.
     */
    fun loadLocalContacts(): Job = scope.launch {
        if (!hasPermission.value) return@launch
        val localContacts = arrayListOf<LocalContact>()
        contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            null
        )?.use { contactsCursor ->
            while (contactsCursor.moveToNext()) {
                // Rows without an id are skipped because the phone query filters by that id.
                val id = contactsCursor.getString(ContactsContract.Contacts._ID) ?: continue
                val phoneNumbers = contentResolver.query(
                    Phone.CONTENT_URI,
                    null,
                    "${Phone.CONTACT_ID}=?",
                    arrayOf(id),
                    null
                )?.use { readPhoneNumbers(it, id) }.orEmpty()
                localContacts += LocalContact(
                    id,
                    phoneNumbers,
                    contactsCursor.getString(ContactsContract.Contacts.DISPLAY_NAME),
                    contactsCursor.getString(ContactsContract.Contacts.PHOTO_URI)
                )
            }
        }
        // The stored list triggers the combined invite flow before the server sync runs.
        store.put(StoreKey.Typed("localContacts", LocalContacts::class), LocalContacts(localContacts))
        syncContacts(localContacts)
    }

    /**
     * The sync's result is returned, but loadLocalContacts() does not use it.
     */
    private suspend fun syncContacts(contacts: List<LocalContact>): Result<Any?> {
        // Starts from the byte size of the empty request body, 25 bytes.
        var payloadSize = "{\"input\":{\"contacts\":[]}}".utf8Size()
        val allNumbers = contacts.flatMap { it.phoneNumbers }.map { it.number }
        // only send as many numbers as fit into the request size limit
        val phoneNumbers = allNumbers.takeWhile {
            // Each number adds its JSON entry, for example 33 bytes for a 14-character number; the
            // first number that reaches the limit is left out, along with all numbers after it.
            payloadSize += "{\"phoneNumber\":\"$it\"},".utf8Size()
            payloadSize < 302080L
        }
        repository.debug(null) {
            "Syncing ${phoneNumbers.size} phone numbers of ${contacts.size} contacts"
        }
        userRepository.awaitActiveAccount()

        // The first attempt sends every number that fit; each HTTP 413 response retries with about
        // 10% fewer of the original count (1000, then about 900, about 800 and so on), stopping
        // once the ratio falls below 0.1.
        var ratio = 1.0
        var result: Result<Any?>
        do {
            result = contactsApi.syncContacts(phoneNumbers.take((phoneNumbers.size * ratio).toInt()))
            ratio -= 0.1
            var error = result.exceptionOrNull()
            // Walks the cause chain, because the HTTP error may be wrapped by other exceptions.
            while (error != null && error !is ApolloHttpException) {
                error = error.cause
            }
            // retry with fewer numbers while the server rejects the payload as too large
            val payloadTooLarge = (error as? ApolloHttpException)?.statusCode == 413
        } while (payloadTooLarge && ratio >= 0.1)
        return result
    }

    /**
     * The cursor holds the phone rows of one contact; the numbers are kept as written and only
     * normalized later by the combined flow.
     */
    internal fun readPhoneNumbers(cursor: Cursor, id: String) = arrayListOf<PhoneNumber>()
        .let { phoneNumbers ->
            val projection = arrayOf(
                ContactsContract.RawContacts.ACCOUNT_TYPE,
                Phone.NUMBER,
            )
            while (cursor.moveToNext()) {
                val lookupUri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI
                val number = cursor.getString(Phone.NUMBER)
                if (number != null) {
                    // Normalization strips separators, and the plus sign is then removed for the
                    // LIKE pattern, so "+49 151 1234" searches for "%491511234%".
                    val numberWithCountryCode = PhoneNumberUtils.normalizeNumber(number)
                    val selection = "${Data.CONTACT_ID}=? AND " +
                        "${ContactsContract.RawContacts.ACCOUNT_TYPE}=? AND " +
                        "${Data.MIMETYPE}=? AND " +
                        "${Data.DATA1} like ?"

                    // Restricts the match to this contact's rows with the given account type and
                    // MIME type whose data contains the digits; the first such row's data becomes
                    // the link for the number.
                    val selectionArgs = arrayOf(
                        id,
                        "com.whatsapp",
                        "vnd.android.cursor.item/vnd.com.whatsapp.profile",
                        "%${numberWithCountryCode.replace("+", "")}%"
                    )
                    // WhatsApp profile row of this contact matching the number, if any
                    val whatsAppUri = contentResolver.query(
                        /* uri = */ Data.CONTENT_URI,
                        /* projection = */ projection,
                        /* selection = */ selection,
                        /* selectionArgs = */ selectionArgs,
                        /* sortOrder = */ null
                    )?.use { c ->
                        if (c.moveToNext()) {
                            c.getString(Data.DATA1)
                        } else {
                            null
                        }
                    }

                    // A null type column gives no label, and any stored type is turned into the
                    // platform's label resource id.
                    val typeIndex = cursor.getColumnIndex(Phone.TYPE)
                    val numberType =
                        (if (cursor.isNull(typeIndex)) null else cursor.getInt(typeIndex))?.let {
                            Phone.getTypeLabelResource(it)
                        }
                    phoneNumbers += PhoneNumber(
                        number,
                        whatsAppUri,
                        numberType
                    )
                }
            }

            phoneNumbers
        }

    /**
     * Analytics are only recorded when a request was actually made, not when permission was
     * already held.
     */
    suspend fun requestPermission(shouldOpenSettings: Boolean): Boolean {
        val granted = ContextCompat.checkSelfPermission(context, readContactsPermission) ==
            PackageManager.PERMISSION_GRANTED
        // Writing the flow wakes the collector in start(), which reloads the address book once
        // access is true.
        hasPermission.value = granted
        if (granted) {
            return true
        } else {
            val result = requestRuntimePermission(context, readContactsPermission)
            hasPermission.value = result is PermissionResult.Granted
            return when (result) {
                PermissionResult.Granted -> {
                    Analytics.track(
                        GENERAL_ACCESS_CONTACTS(true)
                    )
                    true
                }

                is PermissionResult.Denied -> {
                    Analytics.track(
                        GENERAL_ACCESS_CONTACTS(false)
                    )
                    if (shouldOpenSettings && result.isPermanentlyDenied) {
                        val intent = Intent(
                            Settings
                                .ACTION_APPLICATION_DETAILS_SETTINGS
                        ).apply {
                            // The activity is started from the application context, which Android
                            // only allows with a new-task flag.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            data = Uri.parse("package:${context.packageName}")
                        }
                        context.startActivity(intent)
                    }
                    false
                }
            }
        }
    }

    /**
     * Contacts whose account fragment maps to null are left out of the results.
     */
    suspend fun searchUsers(searchQuery: String): Result<List<Account>> {
        userRepository.awaitActiveAccount()
        val accountId = userRepository.activeAccountFlow.value?.id.orEmpty()
        return contactsApi.searchUsers(accountId, searchQuery)
            .map { data ->
                data.contactsV2
                    .mapNotNull { contact ->
                        contact.accountFragment.toAccount()
                    }
            }
    }

    fun start() {
        loadTopContacts()
        // Reloads the address book each time permission becomes true, including the current value
        // at startup.
        scope.launch {
            hasPermission.collect { granted ->
                if (granted) loadLocalContacts()
            }
        }

        scope.launch {
            // Waits until permission is first granted, then registers the change observer once; it
            // watches the contacts URI and its descendants.
            hasPermission.first { it }
            // The observer's callbacks run on this dedicated background thread instead of the main
            // thread.
            val handlerThread = HandlerThread("ContactsChangesHandler")
            handlerThread.start()
            val uri: Uri = ContactsContract.Contacts.CONTENT_URI
            val contentObserver =
                ContactsObserver(
                    this@ContactsRepository,
                    Handler(handlerThread.looper)
                )
            contentResolver.registerContentObserver(uri, true, contentObserver)
        }
    }

}
