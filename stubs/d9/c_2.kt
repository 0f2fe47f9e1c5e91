// Stand-in: minified name of Apollo's built-in adapters (com.apollographql.apollo3.api.Adapters), handed on to them.
package d9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.nullable

object c_2 {
  @JvmField val a: a_2<String> = a_2.Real(StringAdapter)
  @JvmField val b: a_2<Int> = a_2.Real(IntAdapter)
  @JvmField val c: a_2<Boolean> = a_2.Real(BooleanAdapter)
  @JvmField val e: a_2<String?> = a_2.Real(NullableStringAdapter)
  @JvmField val f: a_2<Int?> = a_2.Real(NullableIntAdapter)
  @JvmField val g: a_2<Boolean?> = a_2.Real(NullableBooleanAdapter)

  /** nullable() */
  @JvmStatic fun <T : Any> a(adapter: Adapter<T>): a_2<T?> = a_2.Real(adapter.nullable())

  /** present(): values wrapped in Optional.Present (Apollo's PresentAdapter, on the minified Optional). */
  @JvmStatic fun <T> b(adapter: Adapter<T>): a_2<app.graphql.n0_2.b_2<T>> = object : a_2<app.graphql.n0_2.b_2<T>> {
    override fun p(reader: h9.d_2, customScalarAdapters: y_2) = app.graphql.Optional.Present(adapter.fromJson(reader, customScalarAdapters.a))
    override fun o(writer: h9.e_2, customScalarAdapters: y_2, value: app.graphql.n0_2.b_2<T>) = adapter.toJson(writer, customScalarAdapters.a, value.value)
  }
}
