// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.json.JsonReader, handed on to it.
package h9

import com.apollographql.apollo3.api.json.JsonReader as ApolloJsonReader

interface d_2 : ApolloJsonReader {
  fun d1(names: List<String>): Int = selectName(names)
  fun d0() = rewind()
  fun f(): ApolloJsonReader = beginObject()
  fun k(): ApolloJsonReader = endObject()
  fun i(): ApolloJsonReader = beginArray()
  fun g(): ApolloJsonReader = endArray()
  fun V0(): Int = peek().ordinal

  private class Wrapped(val reader: ApolloJsonReader) : d_2, ApolloJsonReader by reader

  companion object {
    /** Hands a real Apollo reader to callers that use the minified names. */
    fun of(reader: ApolloJsonReader): d_2 = reader as? d_2 ?: Wrapped(reader)
  }
}
