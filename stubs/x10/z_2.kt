// Stand-in: minified name of kotlin.collections.EmptyList, handed on to the library's empty list.
package x10

object z_2 {
  @JvmField val a: List<Nothing> = emptyList()
}
