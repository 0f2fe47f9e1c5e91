// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.CompiledVariable, handed on through toApollo().
package d9

import com.apollographql.apollo3.api.CompiledVariable

open class x_2(@JvmField val name: String) {
  fun toApollo() = CompiledVariable(name)
}
