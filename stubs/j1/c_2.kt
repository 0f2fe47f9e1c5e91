// Stand-in: minified name of Apollo's CompiledGraphQL list helper (b = CompiledListType), handed on to app.graphql.Types.
package j1

object c_2 {
  @JvmStatic fun b(ofType: d9.v): d9.v = app.graphql.Types.list(ofType)
}
