package store.keys

import kotlin.reflect.KClass

/**
 * A typed key of the app's Store: [Local] values stay on the device, [StateKey] values are the
 * cached state of the signed-in account.
 */
sealed class StoreKeys<T>(val name: String, val type: KClass<T & Any>) {

    class Local<T>(name: String, type: KClass<T & Any>) : StoreKeys<T>(name, type)

    class StateKey<T>(name: String, type: KClass<T & Any>) : StoreKeys<T>(name, type)

    /**
     * The other names the app's callers build keys by: ObjectKey stays on the device, the rest are
     * account state.
     */
    companion object {
        fun <T> Typed(name: String, type: KClass<T & Any>): StateKey<T> = StateKey(name, type)

        fun <T> ValueKey(name: String, type: KClass<T & Any>): StateKey<T> = StateKey(name, type)

        fun <T> Key(name: String, type: KClass<T & Any>): StateKey<T> = StateKey(name, type)

        fun <T> ObjectKey(name: String, type: KClass<T & Any>): Local<T> = Local(name, type)
    }

    override fun equals(other: Any?): Boolean =
        other is StoreKeys<*> && other::class == this::class && other.name == name

    override fun hashCode(): Int = name.hashCode()
}
