// Stand-in: renamed Kotlin runtime helpers (string concatenation, one-entry map), handed on to the JDK.
package text

object PairBuilder {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first.plus(second)

    @JvmStatic
    fun <K, V> singletonMap(key: K, value: V): Map<K, V> = java.util.Collections.singletonMap(key, value)
}
