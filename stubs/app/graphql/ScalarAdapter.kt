// Stand-in: Apollo's NullableAdapter under the name ScalarAdapters builds (a null JSON value reads as null and a null
// value writes null; anything else goes to the wrapped adapter), handed on to com.apollographql.apollo3.api.NullableAdapter.
package app.graphql

import com.apollographql.apollo3.api.NullableAdapter

open class ScalarAdapter<T>(wrapped: com.apollographql.apollo3.api.Adapter<T & Any>) : d9.a_2<T> {
  private val real = NullableAdapter(wrapped)

  @Suppress("UNCHECKED_CAST")
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): T = real.fromJson(reader, customScalarAdapters.a) as T

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: T) = real.toJson(writer, customScalarAdapters.a, value)

  /** toJson of a nullable value, as callers holding the in-tree AdapterContext write optional fields (no custom scalars). */
  @JvmName("toJsonNullable")
  fun toJson(writer: h9.e_2, customScalarAdapters: AdapterContext, value: T?) =
    real.toJson(writer, com.apollographql.apollo3.api.CustomScalarAdapters.Empty, value)
}
