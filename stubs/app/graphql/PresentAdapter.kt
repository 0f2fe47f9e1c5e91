// Stand-in: Apollo's present() (PresentAdapter) for the app's Optional (app.graphql.Optional.Present), handed on to the wrapped adapter.
package app.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Wraps this adapter: reads give Present values, writes unwrap the inner value.
 */
fun <T> com.apollographql.apollo3.api.Adapter<T>.present(): com.apollographql.apollo3.api.Adapter<Optional.Present<T>> {
  val wrapped = this
  return object : com.apollographql.apollo3.api.Adapter<Optional.Present<T>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Optional.Present<T> =
      Optional.Present(wrapped.fromJson(reader, customScalarAdapters))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional.Present<T>) =
      wrapped.toJson(writer, customScalarAdapters, value.value)
  }
}
