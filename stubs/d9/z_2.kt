// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.CustomScalarType, handed on through toApollo().
package d9

import com.apollographql.apollo3.api.CustomScalarType

open class z_2(@JvmField val name: String, @JvmField val className: String) : v() {
  override fun toApollo() = CustomScalarType(name, className)
}
