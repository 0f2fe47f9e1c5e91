// Stand-in: Apollo's com.apollographql.apollo3.api.json.MapJsonWriter under the name the adapters use, handed on to it.
package app.graphql.json

import com.apollographql.apollo3.api.json.MapJsonWriter

class BufferedJsonWriter private constructor(private val writer: MapJsonWriter) :
  h9.e_2, com.apollographql.apollo3.api.json.JsonWriter by writer {
  constructor() : this(MapJsonWriter())

  fun root(): Any? = writer.root()
}
