package store.backend

import kotlin.reflect.KClass
import store.interfaces.KeyValueStore
import store.keys.StoreKeys

/**
 * The backend of the Store's device-only keys.
 */
interface LocalStore : KeyValueStore {
    companion object {
        fun <T> Key(name: String, type: KClass<T & Any>): StoreKeys.Local<T> = StoreKeys.Local(name, type)
    }
}
