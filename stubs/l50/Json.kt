// Stand-in: kotlinx.serialization's Json as the app calls it (b = decodeFromString; the property b = serializersModule), handed on to it.
package l50

import kotlinx.serialization.DeserializationStrategy

class Json(val real: kotlinx.serialization.json.Json) {
    val b: kotlinx.serialization.modules.SerializersModule get() = real.serializersModule

    fun <T> b(deserializer: DeserializationStrategy<T>, string: String): T = real.decodeFromString(deserializer, string)
}
