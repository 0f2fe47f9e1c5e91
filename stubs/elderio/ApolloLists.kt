// Stand-in: renamed name of Apollo's json helpers (readAny), handed on to com.apollographql.apollo3.api.json.readAny.
package elderio

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readAny as apolloReadAny

object ApolloLists {
  @JvmStatic
  @OptIn(com.apollographql.apollo3.annotations.ApolloInternal::class)
  fun readAny(reader: JsonReader): Any? = reader.apolloReadAny()
}
