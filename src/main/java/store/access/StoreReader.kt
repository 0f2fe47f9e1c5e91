package store.access

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.StateFlow
import store.interfaces.Store
import store.keys.StoreKeys

/**
 * A property that reads a key's state flow from the store.
 */
class StoreReader<T>(private val store: Store, private val key: StoreKeys<T>) :
    ReadOnlyProperty<Any?, StateFlow<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): StateFlow<T> =
        store.stateFlow(key) as StateFlow<T>
}
