package store.interfaces

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import store.access.StoreReader
import store.access.StoreWriter
import store.access.ValueStore
import store.keys.StoreKeys

/**
 * The app's key-value store: values by typed key, a state flow for each key, and items that keep a
 * key filled from the server.
 */
interface Store {
    fun <T> put(key: StoreKeys<T>, value: T)

    /**
     * Null for a key never put (or cleared by destroy).
     */
    operator fun <T> get(key: StoreKeys<T>): T?

    fun stateFlow(key: StoreKeys<*>): StateFlow<Any?>

    fun <StoreType, ServerType : StoreType> createItem(
        key: StoreKeys.StateKey<StoreType>,
        fetcher: suspend () -> Result<ServerType>,
        refreshEvents: Flow<Unit>,
        loggingTag: String?
    ): Item<StoreType, ServerType>

    fun <StoreType, ServerType : StoreType> newItem(
        key: StoreKeys.StateKey<StoreType>,
        fetcher: suspend () -> Result<ServerType>,
        refreshEvents: Flow<Unit>,
        loggingTag: String?
    ): Item<StoreType, ServerType>

    /**
     * Clears every stored value (on log-out).
     */
    fun destroy()

    fun <T> getValueStore(key: StoreKeys.StateKey<T>): ValueStore<T>

    fun <T> getReader(key: StoreKeys.StateKey<T>): StoreReader<T>

    fun <T> getWriter(key: StoreKeys.StateKey<T>): StoreWriter<T>

    // The same calls under the other names the app's callers use.

    operator fun <T> set(key: StoreKeys<T>, value: T) = put(key, value)

    fun <T> read(key: StoreKeys<T>): T? = get(key)

    fun <T> write(key: StoreKeys<T>, value: T) = put(key, value)

    @Suppress("UNCHECKED_CAST")
    fun <T> getStateFlow(key: StoreKeys<T>): StateFlow<T?> = stateFlow(key) as StateFlow<T?>

    fun <T> observe(key: StoreKeys<T>): StateFlow<T?> = getStateFlow(key)

    fun <T> flow(key: StoreKeys<T>): StateFlow<T?> = getStateFlow(key)

    fun <T> property(key: StoreKeys<T>): ValueStore<T> = ValueStore(this, key)

    fun <T> delegate(key: StoreKeys<T>): ValueStore<T> = ValueStore(this, key)

    fun <T> valueDelegate(key: StoreKeys<T>): ValueStore<T> = ValueStore(this, key)

    fun <T> preference(key: StoreKeys<T>): ValueStore<T> = ValueStore(this, key)

    fun <T> stateFlowProperty(key: StoreKeys<T>): StoreReader<T> = StoreReader(this, key)

    fun <T> flowDelegate(key: StoreKeys<T>): StoreReader<T> = StoreReader(this, key)

    fun <T> preferenceFlow(key: StoreKeys<T>): StoreReader<T> = StoreReader(this, key)

    fun <T> getState(key: StoreKeys<T>): StoreReader<T> = StoreReader(this, key)

    fun <T> flowProperty(key: StoreKeys<T>): StoreReader<T> = StoreReader(this, key)

    /**
     * An item for [key], fetched with [fetch] on start and whenever one of [triggerFlows] emits.
     */
    fun <StoreType, ServerType : StoreType> create(
        key: StoreKeys.StateKey<StoreType>,
        fetch: suspend () -> Result<ServerType>,
        triggerFlows: Flow<Any?>,
    ): Item<StoreType, ServerType> = createItem(key, fetch, triggerFlows.map { }, null)

    companion object {
        fun <T> Key(name: String, type: KClass<T & Any>): StoreKeys.StateKey<T> = StoreKeys.StateKey(name, type)

        fun <T> createState(store: Store, key: StoreKeys.StateKey<T>, fetcher: suspend () -> Result<T?>): State<T> =
            State(store, key, fetcher)

        fun <T> createLazyState(store: Store, key: StoreKeys.StateKey<T>, fetcher: suspend () -> Result<T?>): State<T> =
            State(store, key, fetcher)
    }

    /**
     * A stored value loaded with [fetcher] once someone observes it while it is empty; [clear] empties it and,
     * once observed, loads it again.
     */
    @Suppress("UNCHECKED_CAST")
    class State<T>(private val store: Store, key: StoreKeys.StateKey<T>, private val fetcher: suspend () -> Result<T?>) {
        private val key = key as StoreKeys<T?>
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        private var observed = false
        private var loadJob: Job? = null

        val value: T? get() = store[key]

        /** A fetcher that throws (e.g. its account went with a log-out while it ran) fails the load like a failed call. */
        suspend fun fetch(): Result<T?> = runCatching { fetcher().getOrThrow() }.onSuccess { store.put(key, it) }

        fun clear() {
            store.put(key, null)
            if (observed) load()
        }

        fun observe(): StateFlow<T?> {
            observed = true
            if (value == null) load()
            return store.getStateFlow(key)
        }

        fun flow(): StateFlow<T?> = observe()

        fun stateFlow(): StateFlow<T?> = observe()

        fun asStateFlow(): StateFlow<T?> = observe()

        fun asFlow(): StateFlow<T?> = observe()

        private fun load() {
            if (loadJob?.isActive != true) loadJob = scope.launch { fetch() }
        }
    }

    /**
     * A stored value that is fetched from the server on start and on each refresh.
     */
    interface Item<StoreType, ServerType : StoreType> {
        val flow: StateFlow<StoreType>

        val value: StoreType

        suspend fun serverValue(): Result<ServerType>

        fun startRefreshing(): Job

        // The same calls under the other names the app's callers use.

        fun stateFlow(): StateFlow<StoreType> = flow

        fun flow(): StateFlow<StoreType> = flow

        fun observe(): StateFlow<StoreType> = flow

        fun stream(): StateFlow<StoreType> = flow

        fun state(): StateFlow<StoreType> = flow

        fun getFlow2(): StateFlow<StoreType> = flow

        suspend fun fetchServerValue(): Result<ServerType> = serverValue()

        suspend fun fetch(): Result<ServerType> = serverValue()

        suspend fun fresh(): Result<ServerType> = serverValue()

        suspend fun awaitUser(): Result<ServerType> = serverValue()

        suspend fun load(): Result<ServerType> = serverValue()

        fun refresh(): Job = startRefreshing()
    }
}
