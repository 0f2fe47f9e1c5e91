package store.keys

import kotlin.reflect.KClass

/**
 * Builds StoreKeys under the names some callers use: Serialized stays on the device (it is read
 * back as a LocalStore key), the rest are account state.
 */
object StoreKey {
    fun <T> Typed(name: String, type: KClass<T & Any>): StoreKeys.StateKey<T> = StoreKeys.StateKey(name, type)

    fun <T> Entry(name: String, type: KClass<T & Any>): StoreKeys.StateKey<T> = StoreKeys.StateKey(name, type)

    fun <T> StateKey(name: String, type: KClass<T & Any>): StoreKeys.StateKey<T> = StoreKeys.StateKey(name, type)

    fun <T> Plain(name: String, type: KClass<T & Any>): StoreKeys.StateKey<T> = StoreKeys.StateKey(name, type)

    fun <T> Secure(name: String, type: KClass<T & Any>): StoreKeys.StateKey<T> = StoreKeys.StateKey(name, type)

    fun <T> Serialized(name: String, type: KClass<T & Any>): StoreKeys.Local<T> = StoreKeys.Local(name, type)
}
