// Stand-in: minified name of Apollo's CompiledGraphQL helpers as app.graphql names them (a = notNull, the same as d9.s_2).
package app.graphql

object s_2 {
  @JvmStatic fun a(type: d9.v): d9.v = d9.s_2.a(type)
}
