// Stand-in: minified name of Apollo's json writer helpers (com.apollographql.apollo3.api.json.writeAny), handed on to them.
package ag

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny

object j_2 {
  @JvmStatic
  fun v(writer: JsonWriter, value: Any?) = writer.writeAny(value)
}
