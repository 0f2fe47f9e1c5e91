// Stand-in: minified name of kotlin.collections.EmptyList (the empty list; Java sees a raw List, Kotlin a List<Nothing>).
package x10

class z_2 private constructor() : AbstractList<Nothing>(), RandomAccess, java.io.Serializable {
  override val size: Int get() = 0

  override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

  companion object {
    @JvmField val a: z_2 = z_2()
  }
}
