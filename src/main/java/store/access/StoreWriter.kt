package store.access

import store.interfaces.Store
import store.keys.StoreKeys

/**
 * Writes one key's value to the store.
 */
class StoreWriter<T>(private val store: Store, private val key: StoreKeys<T>) : (T) -> Unit {
    override fun invoke(value: T) = store.put(key, value)
}
