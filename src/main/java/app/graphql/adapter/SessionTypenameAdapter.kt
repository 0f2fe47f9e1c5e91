/*
 * Maps RefreshSessionMutation.RefreshSession as a "__typename" string plus the fields handled by
 * TokenPairAdapter. TokenPairAdapter uses the same reader and writer at the same level.
 */
package app.graphql.adapter

import app.graphql3.RefreshSessionMutation
import app.graphql4.TokenPairAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object SessionTypenameAdapter : a_2<RefreshSessionMutation.RefreshSession> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: RefreshSessionMutation.RefreshSession) {
    with(writer) {
      j0("__typename")
      c_2.a.o(writer, customScalarAdapters, value.typename)
      // TokenPairAdapter gets the same writer with no f() and k() pair around it, so whatever it
      // emits follows "__typename" in one sequence.
      TokenPairAdapter.toJson(writer, customScalarAdapters, value.authSessionFragment)
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): RefreshSessionMutation.RefreshSession {
    var _typename: String? = null
    loop@while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _typename = c_2.a.p(reader, customScalarAdapters)
        else -> {
          break@loop
        }
      }
    }
    // Reached once the loop meets a key other than "__typename". d0() is called first, and only
    // then does TokenPairAdapter.fromJson get the reader.
    reader.d0()
    val authSessionFragment = TokenPairAdapter.fromJson(reader, customScalarAdapters)

    return RefreshSessionMutation.RefreshSession(
      typename = _typename!!,
      authSessionFragment = authSessionFragment
    )
  }
}
