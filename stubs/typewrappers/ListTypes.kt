// Stand-in: renamed Apollo CompiledGraphQL list helper (list = CompiledListType), handed on to app.graphql.Types.
package typewrappers

object ListTypes {
  @JvmStatic fun list(ofType: d9.v): app.graphql.GraphQlType = app.graphql.Types.list(ofType)
}
