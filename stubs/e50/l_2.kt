// Stand-in: minified card-vault SDK helpers: l = deep merge of request data into a map, u = kotlin.lazy.
package e50

object l_2 {
    /** Puts each entry of [source] into [target]: maps merge key by key, lists join under MERGE, anything else replaces. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(target: MutableMap<String, Any>, source: Map<String, Any>, policy: op.a_2) {
        for ((key, value) in source) {
            val old = target[key]
            target[key] = when {
                old is Map<*, *> && value is Map<*, *> ->
                    LinkedHashMap(old as Map<String, Any>).also { l(it, value as Map<String, Any>, policy) }
                old is List<*> && value is List<*> && policy == op.a_2.MERGE -> old + value
                else -> value
            }
        }
    }

    @JvmStatic
    fun <T> u(initializer: () -> T): Lazy<T> = lazy(initializer)
}
