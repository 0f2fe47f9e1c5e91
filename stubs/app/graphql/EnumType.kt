// Stand-in: Apollo's com.apollographql.apollo3.api.EnumType under the name the Java enums import (the same as c0_2), handed on through toApollo().
package app.graphql

class EnumType(@JvmField val name: String, @JvmField val values: List<String>) : d9.v() {
  override fun toApollo() = com.apollographql.apollo3.api.EnumType(name, values)
}
