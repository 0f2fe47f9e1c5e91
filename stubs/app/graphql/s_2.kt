// Stand-in: minified name of Apollo's CompiledGraphQL helpers as app.graphql names them (a = notNull, the same as d9.s_2; c = resolveVariables), handed on to them.
package app.graphql

import com.apollographql.apollo3.api.resolveVariables

object s_2 {
  @JvmStatic fun a(type: d9.v): d9.v = d9.s_2.a(type)

  @JvmStatic fun c(value: Any?, variables: e0_2.b_2): Any? = resolveVariables(value, variables.a)
}
