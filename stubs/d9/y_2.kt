// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.CustomScalarAdapters, handed on to it (b = adapterContext).
package d9

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters

class y_2(@JvmField val a: CustomScalarAdapters) {
  val b: Context get() = Context(a.adapterContext)

  /** Apollo's AdapterContext under its minified names (a = variables()). */
  class Context(@JvmField val context: AdapterContext) {
    fun a(): Set<String> = context.variables()
  }
}
