// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.json.BufferedSinkJsonWriter, handed on to it.
package h9

import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.JsonWriter as ApolloJsonWriter
import okio.BufferedSink

class a_2 private constructor(writer: BufferedSinkJsonWriter) : e_2, ApolloJsonWriter by writer {
  constructor(sink: BufferedSink, indent: String?) : this(BufferedSinkJsonWriter(sink, indent))
}
