// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.UnionType, handed on through toApollo().
package app.graphql

import com.apollographql.apollo3.api.UnionType

class r0_2(@JvmField val name: String, vararg members: l0_2) : d9.v() {
  @JvmField val members: List<l0_2> = members.toList()

  override fun toApollo() = UnionType(name, *members.map { it.toApollo() }.toTypedArray())
}
