// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.json.MapJsonWriter, handed on to it.
package h9

import com.apollographql.apollo3.api.json.JsonWriter as ApolloJsonWriter
import com.apollographql.apollo3.api.json.MapJsonWriter

class g_2 private constructor(private val writer: MapJsonWriter) : e_2, ApolloJsonWriter by writer {
  constructor() : this(MapJsonWriter())

  fun b(): Any? = writer.root()
}
