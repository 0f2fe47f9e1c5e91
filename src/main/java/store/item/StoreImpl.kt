/*
 * Routes reads and writes to a local or a remote backend depending on the key's kind, and keeps
 * one observable state holder per key so observers see writes made through put. Items pair a state
 * key with a fetcher: each one fetches on start and on refresh signals, and assigns successful
 * results to its value, which is delegated to a ValueStore over the same key. destroy clears both
 * backends, sets every cached observable value to null, then asks each registered item to refresh.
 * The key-to-flow map is guarded by synchronizing on the map itself.
 */
package store.item

import kotlinx.coroutines.CoroutineScope
import logging.TaggedLogger
import store.access.StoreReader
import store.access.StoreWriter
import store.access.ValueStore
import store.interfaces.KeyValueStore
import store.interfaces.Store
import store.keys.StoreKeys
import store.backend.LocalStore
import store.backend.RemoteStore
import util.collectIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.buffer
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class StoreImpl(
    localStore: LocalStore,
    remoteStore: RemoteStore,
    private val mainScope: CoroutineScope
) : Store {
    private val localStore: KeyValueStore = localStore
    private val remoteStore: KeyValueStore = remoteStore
    /**
     * Flows are created lazily by stateFlow. A put only updates a key's flow once something has
     * requested it.
     */
    private val itemsByKey = LinkedHashMap<StoreKeys<*>, MutableStateFlow<Any?>>()
    /**
     * Holds items made by createItem or newItem so that destroy can make each of them refetch.
     */
    private val items = LinkedHashSet<Store.Item<*, *>>()

    override fun <T> put(key: StoreKeys<T>, value: T) {
        // The when expression is exhaustive over the two key kinds. Local keys go to the local
        // backend and StateKey keys go to the remote one.
        val store = when (key) {
            is StoreKeys.Local<T> -> localStore
            is StoreKeys.StateKey<T> -> remoteStore
        }
        store.put(key, value)
        // The backend is written first, so a flow never shows a value the backend lacks. If no
        // flow exists yet for the key, nothing is emitted.
        synchronized(itemsByKey) {
            (itemsByKey[key] as? MutableStateFlow<T>)?.value = value
        }
    }

    override fun <T> get(key: StoreKeys<T>): T {
        return when (key) {
            is StoreKeys.Local<T> -> localStore
            is StoreKeys.StateKey<T> -> remoteStore
        }.get(key)
    }

    override fun stateFlow(key: StoreKeys<*>): StateFlow<Any?> {
        synchronized(itemsByKey) {
            // The first call seeds the flow with the backend's current value. Later calls for the
            // same key share that flow.
            return itemsByKey.getOrPut(key) { MutableStateFlow(get(key)) }.asStateFlow()
        }
    }

    override fun <StoreType, ServerType : StoreType> createItem(
        key: StoreKeys.StateKey<StoreType>,
        fetcher: suspend () -> Result<ServerType>,
        refreshEvents: Flow<Unit>,
        loggingTag: String?
    ): ItemImpl<StoreType, ServerType> =
        ItemImpl(
            store = this,
            fetcher = fetcher,
            refreshEvents = refreshEvents,
            stateKey = key,
            loggingTag = loggingTag
        ).also {
            items.add(it)
        }

    override fun destroy() {
        localStore.destroy()
        remoteStore.destroy()
        synchronized(itemsByKey) {
            // The map is copied with toList before the loop, and every observer then sees null.
            itemsByKey.values.toList().map { it.value = null }
        }
        // Every item is asked to refresh once the stored values are cleared
        items.forEach { it.startRefreshing() }
    }

    override fun <StoreType, ServerType : StoreType> newItem(
        key: StoreKeys.StateKey<StoreType>,
        fetcher: suspend () -> Result<ServerType>,
        refreshEvents: Flow<Unit>,
        loggingTag: String?
    ): ItemImpl<StoreType, ServerType> =
        ItemImpl(
            store = this,
            fetcher = fetcher,
            refreshEvents = refreshEvents,
            stateKey = key,
            loggingTag = loggingTag
        ).also {
            items.add(it)
        }

    override fun <T> getValueStore(key: StoreKeys.StateKey<T>): ValueStore<T> = ValueStore(this, key)
    override fun <T> getReader(key: StoreKeys.StateKey<T>): StoreReader<T> = StoreReader(this, key)
    override fun <T> getWriter(key: StoreKeys.StateKey<T>): StoreWriter<T> = StoreWriter(this, key)

    class ItemImpl<StoreType, ServerType : StoreType>(
        private val store: StoreImpl,
        private val fetcher: suspend () -> Result<ServerType>,
        refreshEvents: Flow<Unit>,
        stateKey: StoreKeys.StateKey<StoreType>,
        loggingTag: String?
    ) : Store.Item<StoreType, ServerType> {
        // With a null tag there is no logger, and every logging call is skipped.
        private val logger = loggingTag?.let { TaggedLogger(it) }
        // The default shared flow has no replay and no buffer, so a signal emitted while nothing
        // collects is lost.
        private val refreshSignals = MutableSharedFlow<Unit>()
        override val flow: StateFlow<StoreType> by StoreReader(
            store,
            stateKey
        )
        override var value: StoreType by ValueStore(
            store,
            stateKey
        )
            private set

        // Fetches at once, without the sampling below. The result is returned whether it succeeded
        // or failed.
        override suspend fun serverValue(): Result<ServerType> {
            logger?.debug { "server value requested" }
            return fetcher().onSuccess {
                value = it
            }
        }

        override fun startRefreshing() =
            store.mainScope.launch {
                refreshSignals.emit(Unit)
            }

        // sample delays even the start signal until the end of the first one-second period. Three
        // refreshes within one second produce one fetch. While a fetch runs, buffer keeps only the
        // newest pending signal.
        init {
            // Fetch once on start and on each refresh signal, sampled once a second
            merge(refreshSignals, refreshEvents)
                .onStart { emit(Unit) }
                .sample(1.seconds)
                .buffer(1, BufferOverflow.DROP_OLDEST)
                .onEach {
                    logger?.debug { "refresh emit" }
                }
                .collectIn(store.mainScope) {
                    // A failed fetch is ignored, and the value stays as it was.
                    fetcher().onSuccess {
                        value = it
                    }
                }
        }
    }
}
