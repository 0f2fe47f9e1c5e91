// Stand-in: Apollo's internal json helper writeAny under the name ScalarAdapters imports, handed on to com.apollographql.apollo3.api.json.writeAny.
package app.graphql.json.internal

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny as apolloWriteAny

object AnyJson {
  @JvmStatic
  fun writeAny(writer: JsonWriter, value: Any?) = writer.apolloWriteAny(value)
}
