// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.CompiledArgument (a name, b value, c isPagination), handed on through toApollo().
package d9

import com.apollographql.apollo3.api.CompiledArgument

open class o_2(@JvmField val name: String, @JvmField val value: Any?) {
  val a: String get() = name
  val b: Any? get() = value
  val c: Boolean get() = false

  fun toApollo() = CompiledArgument(name, apolloValue(value), false)

  private fun apolloValue(value: Any?): Any? = when (value) {
    is x_2 -> value.toApollo()
    is Map<*, *> -> value.mapValues { apolloValue(it.value) }
    is List<*> -> value.map { apolloValue(it) }
    else -> value
  }
}
