/*
 * Parses cache keys as either plain object keys or array keys written as name[index]. Each kind
 * reports its own validity.
 */
package app.cache

internal sealed class CacheKey {
  abstract val isValid: Boolean

  data class ObjectKey(val value: String) : CacheKey() {
    override val isValid: Boolean
      get() = value.isNotEmpty() && value.isNotBlank()
  }

  data class ArrayKey(val rawValue: String) : CacheKey() {
    val name = rawValue.substringBefore("[")

    /**
     * For "items[3]", start is 6 and end is 7, giving index 3. Missing or misordered brackets make
     * substring throw, and a non-numeric inside fails toIntOrNull. Both cases yield -1, which
     * isValid rejects.
     */
    val index = let {
      val start = rawValue.indexOf("[") + 1
      val end = rawValue.indexOf("]")
      val value = try {
        rawValue.substring(start, end)
      } catch (e: Exception) {
        null
      }
      value?.toIntOrNull() ?: -1
    }

    override val isValid: Boolean
      get() = name.isNotEmpty() && name.isNotBlank() && index >= 0
  }
}
