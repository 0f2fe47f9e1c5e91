package storage

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import store.keys.StoreKeys

/**
 * Turns a store key's value into JSON text and back, with the serializer of the key's type.
 */
internal object StoredJson {
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private fun <T> serializerOf(key: StoreKeys<T>): KSerializer<Any> = serializer(key.type.java)

    fun <T> encode(key: StoreKeys<T>, value: T): String? =
        value?.let { json.encodeToString(serializerOf(key), it) }

    @Suppress("UNCHECKED_CAST")
    fun <T> decode(key: StoreKeys<T>, text: String?): T =
        text?.let { runCatching { json.decodeFromString(serializerOf(key), it) }.getOrNull() } as T
}
