// Stand-in: minified name of kotlin.collections.CollectionsKt (g1 = toList), handed on to it.
package x10

object x_2 {
  @JvmStatic
  fun <T> g1(elements: Iterable<T>): List<T> = elements.toList()
}
