// Stand-in: kotlinx.serialization's Json as the app calls it (b = decodeFromString), handed on to it.
package l50

import kotlinx.serialization.DeserializationStrategy

class Json(val real: kotlinx.serialization.json.Json) {
    fun <T> b(deserializer: DeserializationStrategy<T>, string: String): T = real.decodeFromString(deserializer, string)
}
