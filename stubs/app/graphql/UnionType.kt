// Stand-in: Apollo's com.apollographql.apollo3.api.UnionType under the name the Java schema classes import (the same as r0_2), handed on through toApollo().
package app.graphql

class UnionType(@JvmField val name: String, vararg members: l0_2) : d9.v() {
  @JvmField val members: List<l0_2> = members.toList()

  override fun toApollo() = com.apollographql.apollo3.api.UnionType(name, *members.map { it.toApollo() }.toTypedArray())
}
