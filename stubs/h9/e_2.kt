// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.json.JsonWriter, handed on to it.
package h9

import com.apollographql.apollo3.api.json.JsonWriter as ApolloJsonWriter

interface e_2 : ApolloJsonWriter {
  fun j0(name: String): ApolloJsonWriter = name(name)
  fun f(): ApolloJsonWriter = beginObject()
  fun k(): ApolloJsonWriter = endObject()
  fun i(): ApolloJsonWriter = beginArray()
  fun g(): ApolloJsonWriter = endArray()
  fun D0(value: String): ApolloJsonWriter = value(value)

  private class Wrapped(val writer: ApolloJsonWriter) : e_2, ApolloJsonWriter by writer

  companion object {
    /** Hands a real Apollo writer to callers that use the minified names. */
    fun of(writer: ApolloJsonWriter): e_2 = writer as? e_2 ?: Wrapped(writer)
  }
}
