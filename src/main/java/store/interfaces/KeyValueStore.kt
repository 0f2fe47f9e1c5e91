package store.interfaces

import kotlin.reflect.KClass
import store.keys.StoreKeys

/**
 * Where the Store keeps its values; get gives null for a key never put.
 */
interface KeyValueStore {
    fun <T> put(key: StoreKeys<T>, value: T)

    fun <T> get(key: StoreKeys<T>): T

    fun destroy()

    companion object {
        fun <T> Key(name: String, type: KClass<T & Any>): StoreKeys.StateKey<T> = StoreKeys.StateKey(name, type)
    }
}
