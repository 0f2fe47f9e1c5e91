// Stand-in: minified name of Apollo's CompiledGraphQL helpers (a = notNull), handed on to them.
package d9

import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull

object s_2 {
  @JvmStatic fun a(type: v): v = object : v() {
    override fun toApollo(): CompiledType = type.toApollo().notNull()
  }
}
