// Stand-in: renamed Apollo CompiledGraphQL helpers for list types (list = CompiledListType, nonNullList = list(..).notNull()), handed on to the stand-ins app.graphql.t_2 / d9.s_2.
package types

object ListTypes {
  @JvmStatic fun list(ofType: d9.v): d9.v = app.graphql.t_2(ofType)

  @JvmStatic fun nonNullList(ofType: d9.v): d9.v = d9.s_2.a(list(ofType))
}
