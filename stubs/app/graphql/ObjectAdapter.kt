// Stand-in: Apollo's com.apollographql.apollo3.api.ObjectAdapter under the name the operations import; an app.graphql.Adapter
// (the type their adapter() declares) that hands on to the real ObjectAdapter.
package app.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class ObjectAdapter<T>(wrappedAdapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean) : Adapter<T> {
  private val real = com.apollographql.apollo3.api.ObjectAdapter(wrappedAdapter, buffered)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = real.fromJson(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = real.toJson(writer, customScalarAdapters, value)
}
