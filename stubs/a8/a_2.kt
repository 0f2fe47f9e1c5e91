// Stand-in: minified name of Kotlin stdlib collection builders (listOf, mapOf), handed on to kotlin.collections; m0 reports a non-fatal (elderio.reportException).
package a8

object a_2 {
  /** listOf(element). */
  @JvmStatic fun <T> X(element: T): List<T> = listOf(element)

  /** listOf(vararg elements); R8 passes arrays filled slot by slot, so their nulls are only in the type. */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic fun <T> Y(vararg elements: T?): List<T> = listOf(*elements) as List<T>

  /** mapOf(pair). */
  @JvmStatic fun <K, V> d0(pair: w10.h_2<K, V>): Map<K, V> = mapOf(pair.toPair())

  /** Reports a non-fatal exception. */
  @JvmStatic fun m0(throwable: Throwable) = elderio.reportException(throwable)
}
