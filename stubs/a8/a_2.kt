// Stand-in: minified name of Kotlin stdlib collection builders (listOf, mapOf), handed on to kotlin.collections; m0 reports a non-fatal (elderio.reportException); L0 builds the card-vault SDK's error response.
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

  /** The card-vault client's error response of kind [kind] (unboxed, 1-based); [args] fill the message. */
  @JvmStatic fun L0(kind: Int, context: android.content.Context, vararg args: Any?): ip.e_2.a_2 {
    val message = when (kind) {
      1 -> "The vault URL is not valid"
      2 -> "The INTERNET permission is missing"
      3 -> "No network connection"
      5 -> "Input data is not valid: %s"
      9 -> "The file is over the size limit"
      else -> "Card vault error $kind"
    }
    return ip.e_2.a_2(if (args.isEmpty()) message.replace(": %s", "") else String.format(message, args.joinToString()), kind)
  }
}
