// Stand-in: renamed Apollo CompiledGraphQL list helper (list = CompiledListType), handed on to app.graphql.Types.
package app.graphql.types

object ListTypes {
  @JvmStatic fun list(ofType: d9.v): app.graphql.GraphQlType = app.graphql.Types.list(ofType)
}
