// Stand-in: minified name of kotlin.collections.CollectionsKt (S1 = toList, T1 = toMutableList), handed on to it.
package x10

object x_2 {
    @JvmStatic
    fun <T> S1(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> T1(items: Iterable<T>): MutableList<T> = items.toMutableList()
}
