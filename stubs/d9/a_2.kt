// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.Adapter (p = fromJson, o = toJson), handed on to it.
package d9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

interface a_2<T> : Adapter<T> {
  fun p(reader: h9.d_2, customScalarAdapters: y_2): T
  fun o(writer: h9.e_2, customScalarAdapters: y_2, value: T)

  /** fromJson / toJson as the adapters call them with the minified reader, writer and scalar adapters. */
  fun fromJson(reader: h9.d_2, customScalarAdapters: y_2): T = p(reader, customScalarAdapters)
  fun toJson(writer: h9.e_2, customScalarAdapters: y_2, value: T) = o(writer, customScalarAdapters, value)

  /** fromJson / toJson as callers holding the in-tree AdapterContext call them (no custom scalars). */
  fun fromJson(reader: h9.d_2, customScalarAdapters: app.graphql.AdapterContext): T = p(reader, y_2(CustomScalarAdapters.Empty))
  fun toJson(writer: h9.e_2, customScalarAdapters: app.graphql.AdapterContext, value: T) = o(writer, y_2(CustomScalarAdapters.Empty), value)
  fun read(reader: h9.d_2, customScalarAdapters: app.graphql.AdapterContext): T = p(reader, y_2(CustomScalarAdapters.Empty))
  fun write(writer: h9.e_2, customScalarAdapters: app.graphql.AdapterContext, value: T) = o(writer, y_2(CustomScalarAdapters.Empty), value)

  /**
   * read / write as callers holding the minified scalar adapters call them. An adapter may declare its own read / write of
   * that shape: the unused last parameter keeps the two apart, and callers then reach the adapter's own.
   */
  fun read(reader: h9.d_2, customScalarAdapters: y_2, unused: Unit = Unit): T = p(reader, customScalarAdapters)
  fun write(writer: h9.e_2, customScalarAdapters: y_2, value: T, unused: Unit = Unit) = o(writer, customScalarAdapters, value)

  /** Apollo's obj() as a member, so callers get the app.graphql.ObjectAdapter their adapter() declares. */
  fun obj(buffered: Boolean = false): app.graphql.ObjectAdapter<T> = app.graphql.ObjectAdapter(this, buffered)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    p(h9.d_2.of(reader), y_2(customScalarAdapters))

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
    o(h9.e_2.of(writer), y_2(customScalarAdapters), value)

  /** A real Apollo adapter seen through the minified names. */
  class Real<T>(private val adapter: Adapter<T>) : a_2<T> {
    override fun p(reader: h9.d_2, customScalarAdapters: y_2): T = adapter.fromJson(reader, customScalarAdapters.a)
    override fun o(writer: h9.e_2, customScalarAdapters: y_2, value: T) = adapter.toJson(writer, customScalarAdapters.a, value)
  }
}
