// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.EnumType, handed on through toApollo().
package app.graphql

import com.apollographql.apollo3.api.EnumType

class c0_2(@JvmField val name: String, @JvmField val values: List<String>) : d9.v() {
  override fun toApollo() = EnumType(name, values)
}
