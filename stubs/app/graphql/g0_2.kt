// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.InterfaceType, handed on through toApollo().
package app.graphql

import com.apollographql.apollo3.api.InterfaceType

class g0_2(
  @JvmField val name: String,
  @JvmField val keyFields: List<String>,
  @JvmField val implements: List<g0_2>,
  @JvmField val embeddedFields: List<String>,
) : d9.v() {
  override fun toApollo(): InterfaceType = InterfaceType.Builder(name)
    .keyFields(keyFields).interfaces(implements.map { it.toApollo() }).embeddedFields(embeddedFields).build()
}
