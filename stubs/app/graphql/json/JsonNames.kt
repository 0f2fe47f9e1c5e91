// Stand-in: Apollo's json API (com.apollographql.apollo3.api.json) under the app.graphql.json names the adapters import; reader and writer are the h9 stand-ins.
package app.graphql.json

import com.apollographql.apollo3.api.json.writeAny as apolloWriteAny

typealias JsonWriter = h9.e_2
typealias JsonReader = h9.d_2

fun com.apollographql.apollo3.api.json.JsonWriter.writeAny(value: Any?) = apolloWriteAny(value)

/** writeAny as the adapters call it, handed on to Apollo's. */
object JsonUtils {
  @JvmStatic
  fun writeAny(writer: com.apollographql.apollo3.api.json.JsonWriter, value: Any?) = writer.apolloWriteAny(value)
}
