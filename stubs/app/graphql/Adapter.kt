// Stand-in: Apollo's com.apollographql.apollo3.api.Adapter as the adapters written against h9's reader and writer see it, handed on to it.
package app.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * An adapter overrides one pair: Apollo's own, the h9 one, or the in-tree AdapterContext one (fromJson / write); each pair
 * hands on to the next (Apollo's to h9's, h9's to AdapterContext's, AdapterContext's to Apollo's, with no custom scalars).
 */
interface Adapter<T> : com.apollographql.apollo3.api.Adapter<T> {
  fun fromJson(reader: h9.JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    fromJson(reader, AdapterContext.DEFAULT)
  fun toJson(writer: h9.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
    toJson(writer, AdapterContext.DEFAULT, value)

  /** The pair as the adapters written on the in-tree AdapterContext (a copy of CustomScalarAdapters) declare it. */
  fun fromJson(reader: h9.JsonReader, customScalarAdapters: AdapterContext): T =
    fromJson(reader as JsonReader, CustomScalarAdapters.Empty)
  fun write(writer: h9.JsonWriter, customScalarAdapters: AdapterContext, value: T): Unit =
    toJson(writer as JsonWriter, CustomScalarAdapters.Empty, value)
  fun toJson(writer: h9.JsonWriter, customScalarAdapters: AdapterContext, value: T): Unit = write(writer, customScalarAdapters, value)
  fun read(reader: h9.JsonReader, customScalarAdapters: AdapterContext): T = fromJson(reader, customScalarAdapters)

  /** read / write as callers holding the minified scalar adapters (d9.y_2) call them. */
  fun read(reader: h9.JsonReader, customScalarAdapters: d9.y_2): T = fromJson(reader, customScalarAdapters.a)
  fun write(writer: h9.JsonWriter, customScalarAdapters: d9.y_2, value: T): Unit = toJson(writer, customScalarAdapters.a, value)

  /** fromJson / toJson as callers holding the minified scalar adapters (d9.y_2) call them. */
  fun fromJson(reader: h9.JsonReader, customScalarAdapters: d9.y_2): T = fromJson(reader, customScalarAdapters.a)
  fun toJson(writer: h9.JsonWriter, customScalarAdapters: d9.y_2, value: T): Unit = toJson(writer, customScalarAdapters.a, value)

  /** Apollo's obj() as a member, so callers get the app.graphql.ObjectAdapter their adapter() declares. */
  fun obj(buffered: Boolean = false): ObjectAdapter<T> = ObjectAdapter(this, buffered)

  /** The minified p / o (fromJson / toJson) that adapters written on d9.a_2 call. */
  fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): T = fromJson(reader, customScalarAdapters.a)
  fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: T): Unit = toJson(writer, customScalarAdapters.a, value)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    fromJson(h9.d_2.of(reader), customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
    toJson(h9.e_2.of(writer), customScalarAdapters, value)
}
