// Stand-in: Apollo's CompiledType (GraphQlType) and its CompiledGraphQL helpers notNull / list (Types) as the Java
// selections name them, handed on to com.apollographql.apollo3.api.
package app.graphql

import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull as apolloNotNull

abstract class GraphQlType : d9.v()

object Types {
  @JvmStatic fun notNull(type: d9.v): GraphQlType = object : GraphQlType() {
    override fun toApollo(): CompiledType = type.toApollo().apolloNotNull()
  }

  @JvmStatic fun list(type: d9.v): GraphQlType = object : GraphQlType() {
    override fun toApollo(): CompiledType = CompiledListType(type.toApollo())
  }
}

/** Apollo's CompiledNamedType, the base type a wrapper type (elderio.Type) hands back. */
typealias NamedType = com.apollographql.apollo3.api.CompiledNamedType
