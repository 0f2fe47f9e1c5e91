package store.access

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import store.interfaces.Store
import store.keys.StoreKeys

/**
 * A property that reads and writes a key's value in the store.
 */
class ValueStore<T>(private val store: Store, private val key: StoreKeys<T>) :
    ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = store.get(key) as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = store.put(key, value)
}
