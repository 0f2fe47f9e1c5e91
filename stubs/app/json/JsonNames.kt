// Stand-in: Apollo's json API (com.apollographql.apollo3.api.json) under the renamed package app.json that some adapters
// import: the same reader, writer and buffering writer as app.graphql.json, and JsonUtils.writeAny.
package app.json

import com.apollographql.apollo3.api.json.writeAny as apolloWriteAny

typealias JsonWriter = h9.e_2
typealias JsonReader = h9.d_2
typealias BufferedJsonWriter = app.graphql.json.BufferedJsonWriter

object JsonUtils {
  @JvmStatic
  fun writeAny(writer: com.apollographql.apollo3.api.json.JsonWriter, value: Any?) = writer.apolloWriteAny(value)
}
