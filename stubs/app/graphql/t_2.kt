// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.CompiledListType, handed on through toApollo().
package app.graphql

import com.apollographql.apollo3.api.CompiledListType

class t_2(@JvmField val ofType: d9.v) : d9.v() {
  override fun toApollo() = CompiledListType(ofType.toApollo())
}
