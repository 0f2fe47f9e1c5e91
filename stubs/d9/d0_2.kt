// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.Error (a_2 = Error.Location; both final there), handed on through toApollo().
package d9

import com.apollographql.apollo3.api.Error

class d0_2(
  val message: String,
  val locations: List<a_2>?,
  val path: List<Any>?,
  val extensions: Map<String, Any?>?,
  val nonStandardFields: Map<String, Any?>?,
) {
  class a_2(val line: Int, val column: Int) {
    fun toApollo(): Error.Location = Error.Location(line, column)
  }

  fun toApollo(): Error = Error(message, locations?.map { it.toApollo() }, path, extensions, nonStandardFields)
}
