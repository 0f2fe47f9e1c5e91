// Stand-in: minified name of kotlin.collections.CollectionsKt (g1/S1 = toList, T1 = toMutableList), handed on to it.
package x10

object x_2 {
    @JvmStatic
    fun <T> g1(elements: Iterable<T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> S1(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> T1(items: Iterable<T>): MutableList<T> = items.toMutableList()
}
